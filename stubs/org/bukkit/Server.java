// Stand-in for the Minecraft server: main does the host's part; commands handed to it are shown.
package org.bukkit;

import java.util.Arrays;

import me.bluesteel.DailyRewards.main.Main;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	public static class PluginManager{
		public void registerEvents(Listener listener, JavaPlugin plugin){}
	}
	public PluginManager getPluginManager(){ return new PluginManager(); }
	public CommandSender getConsoleSender(){ return System.out::println; }
	/**
	 * Prints the command line instead of running it, as Bukkit's server would.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine){ System.out.println("[Server] /" + commandLine); return true; }
	
	public static void main(String[] args){
		Main main = new Main();
		main.onEnable();
		Player player = new Player(args[0], "reward.use");
		main.onJoin(new PlayerJoinEvent(player));
		main.getCommand("reward").execute(player, "reward", Arrays.copyOfRange(args, 1, args.length));
		main.onDisable();
	}
}
