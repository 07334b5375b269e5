// Stand-in for a Minecraft server: loads the plugin and runs a one-player console.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        new Server().start(new Scanner(System.in), System.out);
    }

    /**
     * Not in Bukkit, whose Server is an interface: loads plugin.yml's main class, enables it,
     * feeds console lines for one player, then disables it.
     */
    public void start(Scanner console, PrintStream out) throws Exception {
        var description = new PluginDescriptionFile(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
        var plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.init(this, description);
        plugin.onEnable();
        var player = new Player(out);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            String[] rest = Arrays.copyOfRange(words, 1, words.length);
            switch (words[0]) {
                case "world" -> player.setWorld(() -> rest[0]);
                case "perm" -> player.addPermission(rest[0]);
                case "drop" -> {
                    var event = new PlayerDropItemEvent(player, () -> new ItemStack(rest[0]));
                    pluginManager.callEvent(event);
                    out.println(rest[0] + (event.isCancelled() ? " stayed in" : " left") + " the inventory");
                }
                case "die", "mob" -> {
                    var drops = new ArrayList<>(Arrays.stream(rest).map(ItemStack::new).toList());
                    pluginManager.callEvent(new EntityDeathEvent(words[0].equals("die") ? player : player::getWorld, drops));
                    out.println("drops: " + drops.stream().map(ItemStack::getType).toList());
                }
                default -> {
                    // Undeclared commands are dropped silently, unlike Bukkit's unknown-command
                    // reply.
                    if (words[0].startsWith("/") && description.declaresCommand(words[0].substring(1))) {
                        plugin.onCommand(player, new Command(), words[0].substring(1), rest);
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
