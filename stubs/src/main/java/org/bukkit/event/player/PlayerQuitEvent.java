// Stand-in for the Paper API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {

    private final Player player;

    /**
     * Takes no quit message, unlike Bukkit.
     */
    public PlayerQuitEvent(Player who) {
        this.player = who;
    }

    public Player getPlayer() {
        return player;
    }
}
