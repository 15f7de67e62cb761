/*
 * Static helpers that send colour-coded messages and read message texts from the plug-in's config,
 * optionally headed by the configured Prefix.
 */
package eu.bridenex.invisibleframes.utils;

import eu.bridenex.invisibleframes.InvisibleFrames;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Common {

    public static void tell(CommandSender sender, String message) {
        // '&' before a colour code becomes the section sign, so config texts can write '&c'.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    public static void tellConsole(String... messages) {
        for (String message : messages) {
            tell(Bukkit.getConsoleSender(), "[" + InvisibleFrames.getInstance().getName() + "] " + message);
        }
    }

    public static String getLanguage(String key, boolean prefixed) {
        // A missing key or Prefix yields null, which concatenation turns into the text 'null'.
        return prefix(prefixed) + InvisibleFrames.getInstance().getConfig().getString(key);
    }

    public static List<String> getLanguageList(String key, boolean prefixed) {
        // The prefix goes before every line, not just the first.
        return InvisibleFrames.getInstance().getConfig().getStringList(key).stream()
                .map(line -> prefix(prefixed) + line).collect(Collectors.toList());
    }

    public static String nanosToMillis(long nanos) {
        // Integer division truncates: 1,999,999 ns gives "1".
        return Long.toString(nanos / 1000000);
    }

    private static String prefix(boolean prefixed) {
        return prefixed ? InvisibleFrames.getInstance().getConfig().getString("Prefix") : "";
    }
}
