/*
 * Registers commands in the server's command map and listeners with the plugin manager, both on
 * behalf of this plug-in.
 */
package eu.bridenex.invisibleframes.utils;

import eu.bridenex.invisibleframes.InvisibleFrames;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.event.Listener;

public class RegistrationHelper {

    public static void registerCommands(Command... commands) {
        // Reached by reflection, as Spigot's API has no getCommandMap()
        CommandMap commandMap;
        try {
            // Looked up on the server's runtime class; any reflective failure aborts before a
            // single command is registered.
            commandMap = (CommandMap) Bukkit.getServer().getClass().getMethod("getCommandMap").invoke(Bukkit.getServer());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }

        for (Command command : commands) {
            // The plug-in name is the fallback prefix, which gives each command a 'name:label'
            // form as well.
            commandMap.register(InvisibleFrames.getInstance().getName(), command);
        }
    }

    public static void registerListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, InvisibleFrames.getInstance());
        }
    }
}
