// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin{
	private static final Server server = new Server();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	public Server getServer(){ return server; }
	/**
	 * Bukkit returns null for undeclared names; here any name works.
	 */
	public Command getCommand(String name){ return commands.computeIfAbsent(name, key -> new Command()); }
}
