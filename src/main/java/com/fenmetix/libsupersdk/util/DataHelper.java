/*
 * Lazily created singleton that reads supersdk.properties from the classpath on first use and
 * caches its entries as a map.
 */
package com.fenmetix.libsupersdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 读取随SDK发布的配置文件supersdk.properties
 */
public class DataHelper {
    private static DataHelper instance = null;
    private Map<String, String> sdkConfig = null;

    public static DataHelper instance() {
        if (instance == null) {
            instance = new DataHelper();
        }
        return instance;
    }

    /**
     * 配置项，文件缺失或无法读取时为null
     */
    public Map<String, String> getSdkConfig() {
        if (sdkConfig == null) {
            // Resolved through the class loader, so the name is taken from the classpath root.
            InputStream in = DataHelper.class.getClassLoader().getResourceAsStream("supersdk.properties");
            if (in == null) {
                LogUtil.e("supersdk.properties not found");
                // Nothing is cached, so each later call looks for the file again.
                return null;
            }
            // Read as UTF-8 through a reader, since Properties.load on a raw stream assumes
            // ISO-8859-1.
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                Properties props = new Properties();
                props.load(reader);
                sdkConfig = new HashMap<>();
                for (String key : props.stringPropertyNames()) {
                    sdkConfig.put(key, props.getProperty(key));
                }
            } catch (IOException e) {
                // A failed load leaves sdkConfig null, so this call returns null and the next one
                // tries again.
                LogUtil.e("supersdk.properties could not be read", e);
            }
        }
        // The cached map itself is returned, so a put by any caller is seen by every later reader.
        return sdkConfig;
    }
}
