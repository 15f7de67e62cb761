// Stand-in for the Paper server: finds a command by name, alias or prefix:name.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandMap {

    private final Map<String, Command> commands = new HashMap<>();

    public boolean register(String fallbackPrefix, Command command) {
        commands.put(fallbackPrefix.toLowerCase() + ":" + command.name, command);
        // A taken name is overwritten here; Bukkit keeps its first holder and returns false.
        commands.put(command.name, command);
        for (String alias : command.aliases) {
            commands.put(alias, command);
        }
        return true;
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) return false;
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
