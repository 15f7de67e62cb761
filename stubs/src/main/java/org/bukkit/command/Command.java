// Stand-in for the Paper API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {

    final String name;
    List<String> aliases = new ArrayList<>();

    protected Command(String name) {
        this.name = name;
    }

    public Command setAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    /**
     * Abstract here, though Bukkit gives a default.
     */
    public abstract List<String> tabComplete(CommandSender sender, String alias, String[] args);
}
