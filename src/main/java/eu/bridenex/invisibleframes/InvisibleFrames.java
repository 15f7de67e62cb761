/*
 * Serves as the plugin's entry point and keeps a static reference to itself, so other classes
 * reach it through getInstance. On enable it refuses servers older than 1.16. It then creates the
 * data and server-implementation managers, writes the default config, and registers the command
 * and the player listener before starting metrics. The command and listener depend on those
 * managers and the config from the first click on.
 */
package eu.bridenex.invisibleframes;

import eu.bridenex.invisibleframes.commands.MainCommand;
import eu.bridenex.invisibleframes.listeners.PlayerListener;
import eu.bridenex.invisibleframes.managers.ImplementationManager;
import eu.bridenex.invisibleframes.managers.MemoryDataManager;
import eu.bridenex.invisibleframes.utils.Common;
import eu.bridenex.invisibleframes.utils.RegistrationHelper;
import eu.bridenex.invisibleframes.utils.VersionHelper;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class InvisibleFrames extends JavaPlugin {

    private static InvisibleFrames instance;

    public static InvisibleFrames getInstance() {
        return instance;
    }

    public InvisibleFrames() {
        // Set at construction, before onEnable runs, so static access already works during
        // startup.
        instance = this;
    }

    @Override
    public void onEnable() {
        long enableTime = System.nanoTime();

        // A major version below 16 disables the plugin and returns before anything is registered.
        if (VersionHelper.getMajorVersionNumber() < 16) {
            Common.tellConsole("&cPLUGIN IS ONLY FOR MINECRAFT 1.16+");
            Bukkit.getPluginManager().disablePlugin(getInstance());
            return;
        }

        Common.tellConsole("Initializing Managers...");
        // Calling getInstance here creates both manager singletons up front rather than on first
        // use by the command or listener.
        MemoryDataManager.getInstance();
        ImplementationManager.getInstance();

        Common.tellConsole("Registering Config...");
        saveDefaultConfig();

        Common.tellConsole("Registering Commands...");
        RegistrationHelper.registerCommands(
                new MainCommand());

        Common.tellConsole("Registering Listeners...");
        RegistrationHelper.registerListeners(new PlayerListener());

        new Metrics(getInstance(), 9179);

        Common.tellConsole("&aDone and enabled in %time%ms".replace("%time%", Common.nanosToMillis(System.nanoTime() - enableTime)));
    }

    @Override
    public void onDisable() {
        Common.tellConsole("&aDone and disabled!",
                "&aIf you liked the plugin, don't forget to give a &e★★★★★ &arating!",
                "&aThank you and have a great day!");
    }
}
