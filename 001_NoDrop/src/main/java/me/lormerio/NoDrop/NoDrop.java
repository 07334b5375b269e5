/*
 * Plugin entry point that logs enable and disable, registers the drop listener and handles the
 * /nodrop and /noinvdrop commands. The commands edit the same config the listener reads on every
 * event: the per-world "path.<world name>" flags and the global DropItemsOnDeath and
 * DropItemsFromInv flags. Each change is set, saved to disk and reloaded, so the listener acts on
 * it from the next event.
 */
package me.lormerio.NoDrop;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class NoDrop extends JavaPlugin {
    public final Logger logger = Logger.getLogger("Minecraft");
    public static NoDrop plugin;
    public final MyPlayerListener pl = new MyPlayerListener(this);
    
    @Override
    public void onDisable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( pdfFile.getName() + "Version" + pdfFile.getVersion() + " Has Been Disabled!" );
    }
    @Override
    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( pdfFile.getName() + "Version" + pdfFile.getVersion() + " Has Been Enable!" );
        getServer().getPluginManager().registerEvents(new MyPlayerListener(this), this);
        getServer().getPluginManager().registerEvents(pl, this);
        // This writes the bundled config only when no config file exists yet, so edits made by
        // commands survive restarts.
        saveDefaultConfig();
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Only players can use this command; any other sender, such as the console, is told so.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command.");
            return true;
        }
        Player player = (Player) sender;
        // commandLabel is the alias the sender typed, and both commands also need permission.info;
        // without it the sender gets no reply, but the method still returns true.
        if (commandLabel.equalsIgnoreCase("nodrop") && player.hasPermission("permission.info")) {
            // With no arguments this prints help; two or more arguments match no branch and print
            // nothing.
            if (args.length == 0) {
                player.sendMessage(ChatColor.AQUA + "----- NoDrop Commands -----");
                player.sendMessage(ChatColor.GREEN + "/nodrop info" + ChatColor.GOLD + ": Tells you if IvnetoryDrop is turned on/off and if NoDrop on death is turned on/off");
                player.sendMessage(ChatColor.GREEN + "/nodrop on/off" + ChatColor.GOLD + ": Turns on/off NoDrop on death. Players with the permission permission.nodrop will/(will not) drop items.");
	        player.sendMessage(ChatColor.GREEN + "/noinvdrop on" + ChatColor.GOLD + ": Turns on/off NoInvDrop. Players with the permission permission.noinvdrop can/can't drop items.");
	        player.sendMessage(ChatColor.RED + "--- Make sure you enable the plugin in every world you want it to work. ---");
		player.sendMessage(ChatColor.GREEN + "/nodrop enable/disable" + ChatColor.GOLD + ": Enable/Disable the plugin in the world you're in.");
	    }
	    // These are separate ifs rather than an else chain, but each keyword differs, so one
	    // argument triggers at most one action.
	    if (args.length == 1) {
		if (args[0].equalsIgnoreCase("info")) {
	            if (getConfig().getBoolean("DropItemsOnDeath")) {
		        player.sendMessage(ChatColor.AQUA + "NoDrop" + ChatColor.GREEN + ": NoDrop is turned ON. Players with the permission will not drop items if they die.");
		    }
	       	    else {
		        player.sendMessage(ChatColor.AQUA + "NoDrop" + ChatColor.RED + ": NoDrop is turned OFF. All player will drop items if they die.");
	      	    }
	            if (getConfig().getBoolean("DropItemsFromInv")) {
		        player.sendMessage(ChatColor.AQUA + "NoInvDrop" + ChatColor.GREEN + ": NoInvDrop is turned ON. Players with the permission can not drop items.");
	      	    }
	    	    else {
	 	        player.sendMessage(ChatColor.AQUA + "NoInvDrop" + ChatColor.RED + ": NoInvDrop is turned OFF. All player can drop items.");
		    }
		}
		// on and off only change the flag when the sender's current world is enabled; "on" in a
		// disabled world gets a hint, while "off" there gets no reply.
		if (args[0].equalsIgnoreCase("on") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())) {
	            getConfig().set("DropItemsOnDeath", true);
	      	    saveConfig();
	       	    // Rereading the file after saving keeps the in-memory config the same as what was
	       	    // written.
	       	    reloadConfig();
	     	    player.sendMessage(ChatColor.GREEN + "NoDrop is turned ON");
  	    	}
	    	else if (args[0].equalsIgnoreCase("on")) {
		    player.sendMessage(ChatColor.DARK_RED + "You need to enable Nodrop!");
	    	}
	    	if (args[0].equalsIgnoreCase("off") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())) {
		    getConfig().set("DropItemsOnDeath", false);
	  	    saveConfig();
		    reloadConfig();
		    player.sendMessage(ChatColor.RED + "NoDrop is turned OFF");	
		    }
		// enable and disable skip the world check, which makes them the way to switch a world on;
		// in world "world" this sets "path.world".
		if (args[0].equalsIgnoreCase("enable")) {
		    getConfig().set("path." + player.getWorld().getName(), true);
		    saveConfig();
		    reloadConfig();
		    player.sendMessage(ChatColor.GREEN + "NoDrop is enabled in this world");
		}
		if (args[0].equalsIgnoreCase("disable")) {
		    getConfig().set("path." + player.getWorld().getName(), false);
		    saveConfig();
		    reloadConfig();
		    player.sendMessage(ChatColor.RED + "NoDrop is disabled in this world");
		}
	    }
        }
		// Unlike /nodrop, this needs exactly one argument, and any other count gets no reply; the
		// on and off branches follow the same world-enabled rule.
		if (commandLabel.equalsIgnoreCase("noinvdrop") && player.hasPermission("permission.info") && args.length == 1) {
		    if (args[0].equalsIgnoreCase("on") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())) {
	       		getConfig().set("DropItemsFromInv", true);
   	        	saveConfig();
	       	    	reloadConfig();
	     	    	player.sendMessage(ChatColor.GREEN + "NoInvDrop is turned ON");
  	      	    }
	    	    else if (args[0].equalsIgnoreCase("on")) {
		        player.sendMessage(ChatColor.DARK_RED + "You need to enable Nodrop!");
	    	    }
	    	    if (args[0].equalsIgnoreCase("off") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())) {
		       	getConfig().set("DropItemsFromInv", false);
	  	        saveConfig();
		        reloadConfig();
		        player.sendMessage(ChatColor.RED + "NoInvDrop is turned OFF");	
		    }
		}
        // Every path returns true, so Bukkit sends no usage text.
        return true;
    }
}
