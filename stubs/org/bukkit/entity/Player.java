// Stand-in for the Bukkit API's Player: a name, its permissions, messages on standard output.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	private final String name;
	private final String[] permissions;
	public Player(String name, String... permissions){ this.name = name; this.permissions = permissions; }
	public String getName(){ return name; }
	public boolean hasPermission(String permission){ return Arrays.asList(permissions).contains(permission); }
	public void sendMessage(String message){ System.out.println("[" + name + "] " + message); }
}
