// Stand-in for the Paper API: the top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            config.values.putAll(new Yaml().load(reader));
        } catch (IOException e) {
            // a missing file gives an empty configuration
        }
        return config;
    }

    private Object get(String path) {
        // Whole keys only: a dotted path is not split into sections, unlike Bukkit.
        return values.getOrDefault(path, defaults.get(path));
    }

    public boolean isSet(String path) {
        return values.containsKey(path);
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        // A missing key gives null here, where Bukkit gives an empty list.
        return (List<String>) get(path);
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        Map<String, Object> saved = new LinkedHashMap<>(options.copyDefaults ? defaults : values);
        saved.putAll(values);
        String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (header + new Yaml().dump(saved)).getBytes(StandardCharsets.UTF_8));
    }
}
