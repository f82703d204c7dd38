/*
 * Runs the plugin end to end through the stub server. Each test feeds "sender command args" lines
 * on standard input, lists the players as "NAME=perm,perm" and matches the captured output, where
 * a message to a player reads "to NAME: text" and each run ends with OFF.
 */
package de.Telbetix;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class LuckyGameTest {
	private static final String OFF = "[Lucky Game] Lucky Game was Disabled!\n";

	private static String run(String input, String... players) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(players);
		return out.toString("UTF-8");
	}

	@Test
	public void enableAddsTheDefaultsAndKeepsSavedValues() throws Exception {
		Path config = Paths.get("plugins/LuckyGame/config.yml");
		run("");
		// Keeps only one saved key. The file must then still begin with that line, followed by
		// exactly 14 added default lines.
		Files.write(config, "helpline9: '&7Saved'".getBytes());
		assertTrue(run("Bob luckygame", "Bob=luckygame.use").contains("to Bob: §7Saved\n"));
		assertTrue(new String(Files.readAllBytes(config)).matches("helpline9: '&7Saved'\n(\\w+: .*\n){14}"));
	}

	@Test
	public void disable() throws Exception {
		assertEquals(OFF, run(""));
	}

	@Test
	public void startRewardsTheWinner() throws Exception {
		// Through the backreference, one player has to be the lucky pick, the firework site, the
		// 100 experience gainer and the winner. Online counts all 4, with or without permissions.
		String out = run("Alice luckygame start\nBob luckygame on", "Alice=luckygame.use,random.start", "Bob=luckygame.use", "Carol", "Dave");
		assertTrue(out, out.matches("to Alice: §6Lucky one: §e(\\w+)(?s).*to Bob: §6Online: §e4\n.* \\1's location\n.*STAR.*\n"
				+ "\\1 now has 100 experience\n.*\nto Dave: §6Winner: §e\\1\nto \\1: §aYou won, \\1!\n.*"));
	}

	@Test
	public void onCountsThePlayers() throws Exception {
		assertEquals("to Bob: §6Online: §e2\n" + OFF, run("Bob luckygame on", "Alice", "Bob=luckygame.use"));
	}

	@Test
	public void helpWithoutArgumentForHelpAndForAnyOther() throws Exception {
		// Each of the three lines must give nine colour-coded lines with no '&' left untranslated.
		assertTrue(run("Bob luckygame\nBob luckygame help\nBob luckygame x", "Bob=luckygame.use").matches("((to Bob: §[^&\n]*\n){9}){3}\\[.*\n"));
	}

	@Test
	public void refusals() throws Exception {
		// Bob has luckygame.use but not random.start, so his start prints nothing.
		assertEquals("The Console are not allowed to do this!\nto Carol: §cYou don't have permission!\n" + OFF,
				run("console luckygame on\nCarol luckygame help\nBob luckygame start", "Bob=luckygame.use", "Carol"));
	}
}
