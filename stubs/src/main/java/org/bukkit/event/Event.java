// Stand-in for the Paper API.
package org.bukkit.event;

import org.bukkit.Bukkit;

public abstract class Event {

    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    /**
     * Any event holds it, not only Cancellable ones.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public boolean callEvent() {
        Bukkit.getPluginManager().callEvent(this);
        return !(this instanceof Cancellable && cancelled);
    }
}
