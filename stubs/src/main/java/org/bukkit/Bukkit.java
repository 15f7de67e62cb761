// Stand-in for the Paper API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    static Server server;
    /**
     * Here a plain CommandSender, not Bukkit's ConsoleCommandSender.
     */
    private static final CommandSender console = new CommandSender() {};

    public static Server getServer() {
        return server;
    }

    public static String getBukkitVersion() {
        return server.version;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }
}
