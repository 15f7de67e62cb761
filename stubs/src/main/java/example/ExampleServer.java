// Example host of the stand-in server: reads lines "/<player's command>", "click", "quit" or console's.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Container;
import org.bukkit.command.CommandMap;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.Plugin;

public class ExampleServer {

    private static Plugin plugin;

    public static Player start(String version, File pluginsFolder) throws ReflectiveOperationException {
        new Server(version);
        World world = new World();
        world.blocks.put(Arrays.asList(0, 64, 5), new Container());
        new ItemFrame(new Location(world, -0.5, 64.5, 4.97), BlockFace.NORTH);
        new ItemFrame(new Location(world, 0.5, 64.5, 4.97), BlockFace.NORTH);
        new ItemFrame(new Location(world, 3.5, 64.5, 0.5), BlockFace.NORTH);
        Player player = new Player(new Location(world, 0.5, 64.5, 0.5), BlockFace.SOUTH, true);
        plugin = Bukkit.getPluginManager().loadPlugin(pluginsFolder);
        return player;
    }

    public static void click(Player player) {
        Entity target = player.getTargetEntity(5);
        for (EquipmentSlot hand : EquipmentSlot.values()) {
            if (target != null) Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, target, hand));
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Player player = start("1.16.5-R0.1-SNAPSHOT", new File("plugins"));
        CommandMap commands = Bukkit.getServer().getCommandMap();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            if (line.startsWith("/")) commands.dispatch(player, line.substring(1));
            else if (line.equals("click")) click(player);
            else if (line.equals("quit")) Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
            else commands.dispatch(Bukkit.getConsoleSender(), line);
        }
        Bukkit.getPluginManager().disablePlugin(plugin);
        System.exit(0); // bStats' thread
    }
}
