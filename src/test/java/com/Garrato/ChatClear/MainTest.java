/*
 * Runs the plugin end to end through Server.main, feeding scripted console lines on standard input
 * and asserting on captured standard output and the files left on disk. Output lines start with
 * the bracketed sender, and each player argument pairs a name with comma-separated permissions
 * after a colon.
 */
package com.Garrato.ChatClear;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	static final Path CONFIG = Paths.get("plugins/ChatClear/config.yml");
	static final Path MESSAGES = Paths.get("plugins/ChatClear/messages.yml");
	static final String PREFIX = "§7[§aChatClear§7] ";

	/**
	 * Deleting both files before each test makes every run write fresh defaults rather than read
	 * an earlier test's edits.
	 */
	@Before
	public void clean() throws IOException {
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(MESSAGES);
	}

	/**
	 * Swaps in the input and a UTF-8 capture stream, runs the server until main returns, then
	 * restores the console stream.
	 */
	static String run(InputStream input, String... players) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(input);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(players);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	static String run(String input, String... players) throws Exception {
		return run(new ByteArrayInputStream(input.getBytes()), players);
	}

	@Test
	public void enableAndDisable() throws Exception {
		String out = run("");
		assertTrue(out.contains("§aChatClear Enable By Flintmoss\n[CONSOLE] §b   Version 1.0"));
		assertTrue(out.contains("§cChatClear Disable By Flintmoss"));
		assertEquals(7, Files.readAllLines(CONFIG).size());
		assertEquals(Arrays.asList("ChatClear Message: '&a[&cChatClear&a] &6ChatClear is successfully By <player>'",
				"NoPermission: '&a[&cChatClear&a] &cYou don''t have permission for this command!'"), Files.readAllLines(MESSAGES));
		// A file that already exists must survive the next run unchanged.
		Files.write(MESSAGES, Arrays.asList("ChatClear Message: Edited"));
		run("");
		assertEquals(Arrays.asList("ChatClear Message: Edited"), Files.readAllLines(MESSAGES));
	}

	@Test
	public void consoleAndHelp() throws Exception {
		assertTrue(run("chatclear").contains("[CONSOLE] " + PREFIX + "§cYou must be a player"));
		assertTrue(run("Alex /chatclear", "Alex:chatclear.command").contains(PREFIX + "§6/chatclear clear\n[Alex] " + PREFIX + "§6/chatclear reload"));
	}

	@Test
	public void clear() throws Exception {
		String out = run("Alex /chatclear clear", "Alex:chatclear.command,chatclear.clear", "Bob");
		// The regex drops every line not starting with "[Bob]", leaving Bob's view: 150 blank
		// lines, then the success message.
		assertEquals(String.join("", Collections.nCopies(150, "[Bob]  \n")) + "[Bob] " + PREFIX + "§6ChatClear is successfully By Admin\n",
				out.replaceAll("(?m)^(?!\\[Bob]).*\n", ""));
	}

	@Test
	public void reload() throws Exception {
		// Each read with input still pending overwrites config.yml, so reload loads the one-line
		// edit and the following help prints "Edited".
		InputStream input = new FilterInputStream(new ByteArrayInputStream("Alex /chatclear reload\nAlex /chatclear".getBytes())) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				if (in.available() > 0) { // after enabling
					Files.write(CONFIG, Arrays.asList("CommandHelp1: Edited"));
				}
				return super.read(b, off, len);
			}
		};
		assertTrue(run(input, "Alex:chatclear.admin").contains("§aSuccessfully reloaded Config!\n[Alex] " + PREFIX + "Edited\n"));
		// Seven lines again means the config is rewritten after the edit was loaded.
		assertEquals(7, Files.readAllLines(CONFIG).size());
	}

	@Test
	public void permissions() throws Exception {
		assertTrue(run("Bob /chatclear", "Bob").contains("[Bob] " + PREFIX + "§cYou don't have permission!"));
		assertTrue(run("Alex /chatclear clear", "Alex:chatclear.command").contains("[Alex] " + PREFIX + "§cYou don't"));
		// Steve holds only op, yet both clear and reload succeed.
		String out = run("Steve /chatclear clear\nSteve /chatclear reload", "Steve:op");
		assertTrue(out.contains("§6ChatClear is successfully") && out.contains("[Steve] " + PREFIX + "§aSuccessfully reloaded"));
	}
}
