/*
 * Parses the second field of the Bukkit version, split at dots and dashes, as an int.
 */
package eu.bridenex.invisibleframes.utils;

import org.bukkit.Bukkit;

public class VersionHelper {

    public static int getMajorVersionNumber() {
        // "1.16.5-R0.1-SNAPSHOT" gives 16
        return Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]);
    }
}
