/*
 * Handles the reward command for players only: console senders get a plain refusal, players
 * lacking reward.use get an error, and a bare command asks the plugin's shared reward manager
 * whether a reward is allowed. If it is, the reward is set; if not, the stored release time is
 * turned into a wait message. Any argument only shows the usage text, and Main.getInstance() must
 * already be assigned by onEnable.
 */
package me.bluesteel.DailyRewards.command;

import me.bluesteel.DailyRewards.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RewardCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("[DailyRewards] You have to be a player");
			return true;
		}
			
		Player p = (Player) sender;
		
		if(!p.hasPermission("reward.use")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().prefix + "§cYou dont have enough permissions"));
			return true;
		}
		
		if(args.length == 0){
			if(!Main.getInstance().rewardManager.getAllowReward(p)){
				//Wait
				long current= System.currentTimeMillis();
				long release = Main.getInstance().rewardManager.getTime(p);
				// Milliseconds left until the stored release time, which getRemainingTime formats
				// for the wait message.
				long millis = release-current;
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().prefix + "§cYou have already received your reward"));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().prefix + "§aWait: " + Main.getInstance().rewardManager.getRemainingTime(millis)));
			}else{
				//Set Reward
				Main.getInstance().rewardManager.setReward(p);
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().prefix + "§aYou received your reward"));
				// The broadcast flag only adds a console log line; other players are not messaged.
				if(Main.broadcast){
					System.out.println("[DailyRewards] " + p.getName() + " received his reward");
				}
			}
		}else{
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().prefix + "§c/reward"));
		}
		
		// Every path returns true, so Bukkit never prints the command's usage message on top of
		// these replies.
		return true;
	}

}
