/*
 * Runs the plugin end to end against the stubs. Each run writes a config holding only GiveOnJoin
 * and redirects standard output into a buffer. It then enables Main, delivers a join event and
 * runs /reward as the player. The returned text holds everything the server, console and player
 * printed, and each test checks it with a regex.
 */
package me.bluesteel.DailyRewards.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.bluesteel.DailyRewars.managers.FileManager;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class MainTest{
	
	String run(String giveOnJoin, Player p, String... args) throws Exception{
		// Keeps test runs away from plugins/DailyRewards.
		FileManager.file = new File("target/config.properties");
		Files.write(FileManager.file.toPath(), ("GiveOnJoin=" + giveOnJoin).getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Main main = new Main();
		main.onEnable();
		main.onJoin(new PlayerJoinEvent(p));
		// If a full 86,400,000 ms remained, getRemainingTime would show "24h 0m 0s" instead of the
		// "23h 59m" the second test expects.
		Thread.sleep(5);
		main.getCommand("reward").execute(p, "reward", args);
		return out.toString();
	}
	
	@Test
	public void rewardClaimsAndRunsTheCommand() throws Exception{
		// With GiveOnJoin off, only the command claims, so the dispatched /give comes before the
		// success message.
		assertTrue(run("false", new Player("Steve", "reward.use")).matches("(?s).*/give Steve diamond 1\\s+\\[Steve].*received your reward.*"));
	}
	
	@Test
	public void joinClaimsThenRewardWaits() throws Exception{
		// The join claims first, so the command is refused with the wait time.
		assertTrue(run("true", new Player("Alex", "reward.use")).matches("(?s).*/give Alex.*already received.*Wait: 23h 59m \\d+s\\s+"));
	}
	
	@Test
	public void rewardRefusesAndJoinGreetsTheAuthor() throws Exception{
		// A player without reward.use: the lookahead requires that no /give appears anywhere.
		assertTrue(run("true", new Player("ExampleDev__")).matches("(?s)(?!.*/give).*Dieser Server.*enough permissions\\s+"));
		// An extra argument makes the output end with a hint ending in "c/reward".
		assertTrue(run("false", new Player("Eve", "reward.use"), "now").matches("(?s).*c/reward\\s+"));
	}
}
