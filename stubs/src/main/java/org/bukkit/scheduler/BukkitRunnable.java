// Stand-in for the Paper API: no clock; a timer runs at once, again and again, until cancelled.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private boolean cancelled;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        do {
            run();
        } while (!cancelled);
    }

    public void cancel() {
        cancelled = true;
    }
}
