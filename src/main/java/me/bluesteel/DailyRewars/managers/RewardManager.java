/*
 * Decides whether a player may claim and records claims, storing each player's next allowed time
 * as epoch milliseconds under "Players.<name>" in FileManager's shared config.
 */
package me.bluesteel.DailyRewars.managers;

import me.bluesteel.DailyRewards.main.Main;

import org.bukkit.entity.Player;

public class RewardManager{
	
	private Main plugin;
	
	public RewardManager(Main plugin){
		this.plugin = plugin;
	}
	
	public long getTime(Player p){
		// A player with no entry gets 0, which is always in the past, so a first claim is allowed;
		// a non-numeric entry throws NumberFormatException.
		return Long.parseLong(FileManager.config.getProperty("Players." + p.getName(), "0"));
	}
	
	public boolean getAllowReward(Player p){
		return getTime(p) <= System.currentTimeMillis();
	}
	
	public void setReward(Player p){
		// 24*60*60*1000 = 86,400,000 ms, which fits in int. The time is saved before the command
		// is dispatched.
		FileManager.config.setProperty("Players." + p.getName(), String.valueOf(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
		FileManager.save();
		plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), FileManager.config.getProperty("Command").replace("%player%", p.getName()));
	}
	
	public String getRemainingTime(long millis){
		long seconds = millis / 1000;
		// Hours do not wrap at 24: 90,061,000 ms gives 90,061 s, shown as "25h 1m 1s".
		return seconds / 3600 + "h " + seconds / 60 % 60 + "m " + seconds % 60 + "s";
	}
}
