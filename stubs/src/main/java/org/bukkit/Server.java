// Stand-in for the Paper server.
package org.bukkit;

import org.bukkit.command.CommandMap;
import org.bukkit.plugin.PluginManager;

public class Server {

    final String version;
    final PluginManager pluginManager = new PluginManager();
    private final CommandMap commandMap = new CommandMap();

    public Server(String version) {
        this.version = version;
        // Replaces any earlier server, unlike Bukkit.setServer.
        Bukkit.server = this;
    }

    public CommandMap getCommandMap() {
        return commandMap;
    }
}
