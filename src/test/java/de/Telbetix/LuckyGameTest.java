package de.Telbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class LuckyGameTest {
	private static final Path CONFIG = Paths.get("plugins/LuckyGame/config.yml");
	private static final String OFF = "[Lucky Game] Lucky Game was Disabled!\n";

	private static String run(String input, String... players) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(players);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Before
	public void removeSavedConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void enableAddsTheDefaultsAndKeepsSavedValues() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, "onlineplayer: 'On: '".getBytes());
		assertEquals("to Bob: On: 1\n" + OFF, run("Bob luckygame on", "Bob=luckygame.use"));
		String saved = new String(Files.readAllBytes(CONFIG));
		assertTrue(saved, saved.startsWith("onlineplayer: 'On: '\nstartmessage:") && saved.contains("helpline9:"));
	}

	@Test
	public void disable() throws Exception {
		assertEquals(OFF, run(""));
	}

	@Test
	public void startRewardsTheWinner() throws Exception {
		String out = run("Alice luckygame start", "Alice=luckygame.use,random.start", "Bob", "Carol", "Dave");
		assertTrue(out, out.matches("to Alice: §6Lucky Game! Who wins\\? §e(\\w+)(?s).*\nA firework went off at \\1's location\n"
				+ "Firework effects \\[flicker=false STAR AQUA fading to WHITE trail=true\\], power 1\n\\1 now has 100 experience\n"
				+ ".*\nto Dave: §6The winner is §e\\1\nto \\1: §aCongratulations \\1!\n\\[Lucky Game\\].*"));
	}

	@Test
	public void onCountsThePlayers() throws Exception {
		assertEquals("to Bob: §6Players online: §e2\n" + OFF, run("Bob luckygame on", "Alice", "Bob=luckygame.use"));
	}

	@Test
	public void helpWithoutArgumentForHelpAndForAnyOther() throws Exception {
		String out = run("Bob luckygame\nBob luckygame help\nBob luckygame x\nBob luckygame on x", "Bob=luckygame.use");
		assertTrue(out, out.matches("((to Bob: §[^&\n]*\n){9}){4}\\[Lucky Game\\].*\n"));
	}

	@Test
	public void refusals() throws Exception {
		String out = run("console luckygame on\nCarol luckygame help\nBob luckygame start", "Bob=luckygame.use", "Carol");
		assertEquals("The Console are not allowed to do this!\nto Carol: §cYou don't have permission!\n" + OFF, out);
	}
}
