/*
 * Plugin entry point that builds the shared state read elsewhere through the static instance.
 * onEnable stores that instance, registers itself as a join listener, creates the reward manager,
 * binds the reward command, then runs FileManager's default setup and config load. On join, names
 * in the author list get a greeting, and when GiveOnJoin is set a permitted player is granted the
 * reward under the same allow check the command uses.
 */
package me.bluesteel.DailyRewards.main;

import java.util.ArrayList;

import me.bluesteel.DailyRewards.command.RewardCommand;
import me.bluesteel.DailyRewars.managers.FileManager;
import me.bluesteel.DailyRewars.managers.RewardManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public static ArrayList<String> author = new ArrayList<String>();
	public String prefix = "";
	public RewardManager rewardManager;
	public static boolean broadcast;
	public static boolean GiveOnJoin;
	
	public void onEnable(){
		// Assigned before anything else so RewardCommand and the join handler can reach
		// rewardManager and prefix through getInstance().
		instance = this;
		
		getServer().getPluginManager().registerEvents(this, this);
		
		this.rewardManager = new RewardManager(this);
		getCommand("reward").setExecutor(new RewardCommand());
		
		FileManager.setDefault();
		FileManager.loadConfig();
		
		author.add("ExampleDev__");
		System.out.println("[DailyRewards] Plugin enabled");
		System.out.println("[DailyRewards] Developer: ExampleDev__");
	}
	
	public void onDisable(){
		System.out.println("[DailyRewards] Plugin disabled");
	}
	
	public static Main instance;
	public static Main getInstance(){
		return instance;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Exact, case-sensitive match of the player name against the author list.
		if(author.contains(p.getName())){
			p.sendMessage("§aDieser Server nutzt dein Plugin: §6[DailyRewards]");
		}
		
		if(GiveOnJoin){
			if(!p.hasPermission("reward.use")){
				return;
			}else{
				// Unlike the command, a player not yet allowed gets no message here; the join
				// simply passes without a reward.
				if(getInstance().rewardManager.getAllowReward(p)){
					getInstance().rewardManager.setReward(p);
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', getInstance().prefix + "§aYou received your reward"));
					if(broadcast){
						System.out.println("[DailyRewards] " + p.getName() + " received his reward");
					}
				}
			}
		}
	}

}
