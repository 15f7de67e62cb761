/*
 * Handles the invisibleframes command, alias if, which has three subcommands. toggle flips the
 * visibility of the item frame the player is looking at, and togglemode adds or removes the player
 * from the interact mode that PlayerListener reads. scan highlights nearby frames with particles
 * for a few seconds. Target and nearby lookups go through the server implementation held by
 * ImplementationManager, and messages come from Common's language entries with %status%, %value%
 * and %count% filled in here.
 */
package eu.bridenex.invisibleframes.commands;

import eu.bridenex.invisibleframes.InvisibleFrames;
import eu.bridenex.invisibleframes.events.FakePlayerInteractEntityEvent;
import eu.bridenex.invisibleframes.managers.ImplementationManager;
import eu.bridenex.invisibleframes.managers.MemoryDataManager;
import eu.bridenex.invisibleframes.utils.Common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Particle;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.scheduler.BukkitRunnable;

public class MainCommand extends Command {

    public MainCommand() {
        super("invisibleframes");
        this.setAliases(Arrays.asList("if"));
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // A missing or unknown first word prints the usage lines, and this check runs before the
        // player check, so the console can still see usage.
        if (args.length < 1 || !(
                args[0].equalsIgnoreCase("toggle") ||
                        args[0].equalsIgnoreCase("togglemode") ||
                        args[0].equalsIgnoreCase("scan"))) {
            sendDefaultMessage(sender);
            return true;
        }

        // Every subcommand past this point acts on the sender's view, location or mode, so it
        // needs a Player.
        if (!(sender instanceof Player)) {
            Common.tell(sender, Common.getLanguage("Only Players", sender instanceof Player));
            return true;
        }

        Player player = (Player) sender;

        if (args[0].equalsIgnoreCase("toggle")) {
            if (!player.hasPermission("invisibleframes.command.toggle")) {
                Common.tell(sender, Common.getLanguage("No Permission", sender instanceof Player));
                return true;
            }

            // A null result when nothing is targeted fails the instanceof check and leads to the
            // Not Looking message.
            Entity lookingAtEntity = ImplementationManager.getInstance().getServerImplementation().getLookingAtEntity(player);
            if (lookingAtEntity instanceof ItemFrame) {
                ItemFrame itemFrame = (ItemFrame) lookingAtEntity;

                // Lets other plugins (e.g. protection) cancel the toggle as if the frame were clicked
                FakePlayerInteractEntityEvent event = new FakePlayerInteractEntityEvent(player, itemFrame, EquipmentSlot.HAND);
                if (!event.callEvent()) return true;

                itemFrame.setVisible(!itemFrame.isVisible());
                // Visibility is read again after the flip, so the message reports the new state.
                Common.tell(player, Common.getLanguage("Toggle", sender instanceof Player)
                        .replace("%status%", itemFrame.isVisible() ? Common.getLanguage("Toggle On", false) : Common.getLanguage("Toggle Off", false)));
                return true;
            }
            Common.tell(sender, Common.getLanguage("Not Looking", sender instanceof Player));
            return true;
        }

        if (args[0].equalsIgnoreCase("togglemode")) {
            if (!player.hasPermission("invisibleframes.command.togglemode")) {
                Common.tell(player, Common.getLanguage("No Permission", sender instanceof Player));
                return true;
            }

            // The state before the change picks the message: a player who was not in the mode is
            // now in it, so On is shown.
            boolean wasInMode = MemoryDataManager.getInstance().isInInteractMode(player);
            if (wasInMode) {
                MemoryDataManager.getInstance().removePlayerFromInteractMode(player);
            } else {
                MemoryDataManager.getInstance().addPlayerToInteractMode(player);
            }

            Common.tell(player, Common.getLanguage("Toggle Mode", sender instanceof Player)
                    .replace("%status%", ((!wasInMode) ? Common.getLanguage("Toggle Mode On", false) : Common.getLanguage("Toggle Mode Off", false))));
        } else if (args[0].equalsIgnoreCase("scan")) {
            if (!player.hasPermission("invisibleframes.command.scan")) {
                Common.tell(player, Common.getLanguage("No Permission", sender instanceof Player));
                return true;
            }

            if (args.length < 2) {
                Common.tell(player, Common.getLanguage("Scan No Number", sender instanceof Player));
                return true;
            }

            // Byte.parseByte throws for text or for values outside -128..127, such as "200". The
            // range check then rejects zero and negatives such as "-5", leaving 1 to 127.
            byte radius;
            try {
                radius = Byte.parseByte(args[1]);
            } catch (NumberFormatException e) {
                Common.tell(player, Common.getLanguage("Non Number", sender instanceof Player).replace("%value%", args[1]));
                return true;
            }
            if (radius <= 0 || radius >= 128) {
                Common.tell(player, Common.getLanguage("Non Number", sender instanceof Player).replace("%value%", Byte.toString(radius)));
                return true;
            }

            // The frames are collected once here, and the particle task keeps showing this same
            // list even if frames are later added or removed.
            Collection<ItemFrame> itemFrames = ImplementationManager.getInstance().getServerImplementation().getNearbyItemFrames(player.getLocation(), radius);
            new BukkitRunnable() {
                int ticks = 0;

                @Override
                public void run() {
                    // ticks runs from 0 to 12 over thirteen runs, spaced 10 server ticks apart and
                    // starting at once. On the thirteenth run cancel is called, but that run still
                    // emits its particles, so the highlight spans about 120 ticks.
                    if (ticks++ >= 12) {
                        cancel();
                    }

                    for (ItemFrame itemFrame : itemFrames) {
                        // Each frame gets one particle at the centre of the block it occupies, not
                        // at its own position.
                        itemFrame.getWorld().spawnParticle(Particle.VILLAGER_HAPPY, itemFrame.getLocation().getBlock().getLocation().add(0.5, 0.5, 0.5), 1, 0, 0, 0, 0);
                    }
                }
            }.runTaskTimer(InvisibleFrames.getInstance(), 0 , 10);

            Common.tell(player, Common.getLanguage("Scan", sender instanceof Player).replace("%count%", Integer.toString(itemFrames.size())));
        }

        return true;
    }

    @Override
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) throws IllegalArgumentException {
        List<String> list = new ArrayList<>();
        if (args.length == 1) {
            list.add("toggle");
            list.add("togglemode");
            list.add("scan");
        } else if (args.length == 2 && args[0].equalsIgnoreCase("scan")) {
            list.add("16");
            list.add("32");
            list.add("48");
            list.add("64");
        }

        return args[args.length - 1].isEmpty() ? list : list.stream().filter(option -> option.toLowerCase().startsWith(args[args.length -1].toLowerCase())).collect(Collectors.toList());
    }

    private void sendDefaultMessage(CommandSender sender) {
        for (String line : Common.getLanguageList("Command Usage", sender instanceof Player)) {
            Common.tell(sender, line);
        }
    }
}
