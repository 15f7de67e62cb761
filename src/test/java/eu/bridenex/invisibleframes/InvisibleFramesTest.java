/*
 * JUnit tests that load the plug-in into a fresh ExampleServer world per test and drive it through
 * dispatched commands and fired events. The operator player stands at (0.5, 64.5, 0.5) facing
 * south, toward a container at block (0, 64, 5); frames hang at z 4.97 and at (3.5, 64.5, 0.5).
 */
package eu.bridenex.invisibleframes;

import eu.bridenex.invisibleframes.commands.MainCommand;
import eu.bridenex.invisibleframes.implementations.SpigotImplementation;

import java.io.File;
import java.util.Arrays;

import example.ExampleServer;
import org.bukkit.Bukkit;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Container;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class InvisibleFramesTest {

    @TempDir
    File plugins;
    Player player;
    ItemFrame frame;

    @BeforeEach
    void start() throws Exception {
        // Static singletons such as MemoryDataManager outlive each restart.
        player = ExampleServer.start("1.16.5-R0.1-SNAPSHOT", plugins);
        // Block centres at z 1.5 to 4.5 are checked; the frame at (0.5, 64.5, 4.97) lies 0.47 from
        // the last.
        frame = (ItemFrame) player.getTargetEntity(5);
    }

    String run(Player sender, String line) {
        Bukkit.getServer().getCommandMap().dispatch(sender, line);
        // With no message sent, get(-1) throws.
        return sender.messages.get(sender.messages.size() - 1);
    }

    @Test
    void disablesItselfBelow116() throws Exception {
        // Parses to 15; this start replaces the server and its command map.
        player = ExampleServer.start("1.15.2-R0.1-SNAPSHOT", plugins);
        assertFalse(InvisibleFrames.getInstance().isEnabled());
        assertFalse(Bukkit.getServer().getCommandMap().dispatch(player, "if"));
    }

    @Test
    void usage() {
        run(player, "if");
        assertTrue(run(player, "if nothing").contains("/if scan <radius>"));
        // Both calls together must send exactly six messages.
        assertEquals(6, player.messages.size());
    }

    @Test
    void toggle() {
        assertTrue(run(player, "if toggle").contains("invisible"));
        assertTrue(run(new Player(player.getLocation(), BlockFace.NORTH, true), "if toggle").contains("Look at"));
        assertTrue(run(new Player(player.getLocation(), BlockFace.SOUTH, false), "if toggle").contains("may not"));
        // The frame stays hidden from the first toggle only if cancelled interactions block this
        // one.
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void deny(PlayerInteractEntityEvent event) {
                event.setCancelled(true);
            }
        }, InvisibleFrames.getInstance());
        run(player, "if toggle");
        assertFalse(frame.isVisible());
    }

    @Test
    void toggleModeUntilQuit() {
        run(player, "if togglemode");
        // Fires once per hand; the frame must still end hidden.
        ExampleServer.click(player);
        assertFalse(frame.isVisible());
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        // Quitting must end interact mode, leaving the frame hidden.
        ExampleServer.click(player);
        assertFalse(frame.isVisible());
    }

    @Test
    void containerPassthrough() {
        ExampleServer.click(player);
        assertNull(player.opened);
        frame.setVisible(false);
        ExampleServer.click(player);
        // The container sits at (0, 64, 5); World keeps that one Container, so the inventories are
        // the same object.
        assertSame(((Container) player.getTargetBlockExact(9).getState()).getInventory(), player.opened);
        player.opened = null;
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void deny(PlayerInteractEvent event) {
                event.setCancelled(true);
            }
        }, InvisibleFrames.getInstance());
        ExampleServer.click(player);
        assertNull(player.opened);
    }

    @Test
    void scan() {
        // Only the frame at x 3.5 is within 3 blocks on every axis; the others are 4.47 away in z.
        assertTrue(run(player, "if scan 3").contains("1 "));
        assertEquals(13, player.getWorld().particles.size());
        assertTrue(run(player, "if scan").contains("<radius>"));
        assertTrue(run(player, "if scan x").contains("x is no"));
        assertTrue(run(player, "if scan 0").contains("0 is no"));
    }

    @Test
    void tabComplete() {
        MainCommand command = new MainCommand();
        // Matching ignores case.
        assertEquals(Arrays.asList("toggle", "togglemode"), command.tabComplete(player, "if", new String[]{"TO"}));
        assertEquals(Arrays.asList("16", "32", "48", "64"), command.tabComplete(player, "if", new String[]{"scan", ""}));
    }

    @Test
    void spigotLookup() {
        // Player has getTargetEntity(int), so the manager picks Paper; this checks the Spigot
        // lookup directly.
        assertSame(frame, new SpigotImplementation().getLookingAtEntity(player));
    }
}
