/*
 * Tracks which players have interact mode on, in one lazily created shared instance.
 */
package eu.bridenex.invisibleframes.managers;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class MemoryDataManager {

    private static MemoryDataManager instance;

    /**
     * Set semantics: adding a player twice or removing an absent one changes nothing, and an entry
     * lasts until it is removed.
     */
    private final Set<Player> interactModePlayers = new HashSet<>();

    public static MemoryDataManager getInstance() {
        if (instance == null) instance = new MemoryDataManager();
        return instance;
    }

    public boolean isInInteractMode(Player player) {
        return interactModePlayers.contains(player);
    }

    public void addPlayerToInteractMode(Player player) {
        interactModePlayers.add(player);
    }

    public void removePlayerFromInteractMode(Player player) {
        interactModePlayers.remove(player);
    }
}
