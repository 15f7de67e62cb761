// Stand-in for the Paper server: starts the plug-in plugin.yml names, calls handlers by priority.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    public Plugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
        // Reads plugin.yml from the classpath; Bukkit's loadPlugin opens the given jar instead.
        Map<String, Object> description = new Yaml().load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init((String) description.get("name"), pluginsFolder);
        plugin.setEnabled(true);
        return plugin;
    }

    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin is ignored, so disabling it leaves these listeners active, unlike Bukkit.
        listeners.add(listener);
    }

    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler == null || handler.priority() != priority || !method.getParameterTypes()[0].isInstance(event)
                            || handler.ignoreCancelled() && event instanceof Cancellable && event.isCancelled()) continue;
                    try {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
