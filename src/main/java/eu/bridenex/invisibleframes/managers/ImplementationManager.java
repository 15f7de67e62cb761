/*
 * Picks the Paper or Spigot server implementation by probing the Player API and shares it through
 * a lazily created singleton.
 */
package eu.bridenex.invisibleframes.managers;

import eu.bridenex.invisibleframes.implementations.IServerImplementation;
import eu.bridenex.invisibleframes.implementations.PaperImplementation;
import eu.bridenex.invisibleframes.implementations.SpigotImplementation;

import org.bukkit.entity.Player;

public class ImplementationManager {

    private static ImplementationManager instance;

    /**
     * Chosen when the singleton is built, so the probe runs once.
     */
    private final IServerImplementation serverImplementation = hasPaperLookups() ? new PaperImplementation() : new SpigotImplementation();

    public static ImplementationManager getInstance() {
        if (instance == null) instance = new ImplementationManager();
        return instance;
    }

    public IServerImplementation getServerImplementation() {
        return serverImplementation;
    }

    private static boolean hasPaperLookups() {
        try {
            // getMethod also finds inherited public methods; if none matches,
            // NoSuchMethodException selects Spigot.
            Player.class.getMethod("getTargetEntity", int.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
