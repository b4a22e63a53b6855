/*
 * Keeps the plugin's settings and per-player claim times in one shared static Properties object
 * backed by a file. setDefault fills default values and writes the file only when it does not
 * exist yet; loadConfig then reads the file over those values and copies the prefix and the two
 * flags into Main; save writes everything back, player entries included. Properties.load adds to
 * the object without clearing it, so a key missing from the file keeps the default set before.
 */
package me.bluesteel.DailyRewars.managers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import me.bluesteel.DailyRewards.main.Main;

public class FileManager{
	
	/**
	 * Relative to the working directory; public and non-final so the test can point it elsewhere.
	 */
	public static File file = new File("plugins/DailyRewards/config.properties");
	public static Properties config = new Properties();
	
	public static void setDefault(){
		config.setProperty("Prefix", "&6[DailyRewards] ");
		config.setProperty("Broadcast", "true");
		config.setProperty("GiveOnJoin", "false");
		config.setProperty("Command", "give %player% diamond 1");
		// An existing file is left alone, so edited settings survive a restart.
		if(!file.exists()){
			file.getParentFile().mkdirs();
			save();
		}
	}
	
	public static void loadConfig(){
		try(FileInputStream in = new FileInputStream(file)){
			config.load(in);
		}catch(IOException e){
			// On a failed read the object keeps what it already held, such as the defaults.
			e.printStackTrace();
		}
		Main.getInstance().prefix = config.getProperty("Prefix");
		// parseBoolean gives false for anything but "true" in any case, null included.
		Main.broadcast = Boolean.parseBoolean(config.getProperty("Broadcast"));
		Main.GiveOnJoin = Boolean.parseBoolean(config.getProperty("GiveOnJoin"));
	}
	
	public static void save(){
		try(FileOutputStream out = new FileOutputStream(file)){
			config.store(out, null);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
