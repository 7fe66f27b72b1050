/*
 * Drives the plug-in end to end through the console server: each start() call is one server
 * lifetime that enables the plug-in, feeds the given lines as typed input, then stops it and
 * returns all printed text. Tests assert on that text, often on several replies in a row. Within
 * one test, state carries between starts only through files in FOLDER, such as config.yml and the
 * saved counts, because newServer empties the folder before every test.
 */
package me.welretec.noobcatcherstats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.ConsoleServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test starts the stand-in server in target/test-server and types console lines into it.
class NoobCatcherStatsTest {
	/**
	 * Relative to the working directory; it must equal the stub's getDataFolder, which is plugins
	 * plus the name given in plugin.yml.
	 */
	static final File FOLDER = new File("plugins/NoobCatcherStats");

	@BeforeEach
	void newServer() throws Exception {
		// Empties the folder rather than removing it, so no test sees an earlier test's files;
		// Files.delete fails on a non-empty subfolder, so only plain files are expected here.
		if (FOLDER.exists())
			for (File file : FOLDER.listFiles())
				Files.delete(file.toPath());
		FOLDER.mkdirs();
	}

	static String start(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		noobcatcherstats.ncs.clear(); // a restarted server starts with no counts in memory
		// A stop is always appended, so the server loop ends even when a test's lines never stop
		// it; the stop also disables the plug-in, after which the saved counts file exists.
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\nstop\n").getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			ConsoleServer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	/**
	 * Writes config.yml before start, so saveDefaultConfig finds it and copies nothing; for
	 * example, config("de", false) writes "language: de" and "import: false".
	 */
	static void config(String language, boolean importer) throws Exception {
		Files.writeString(new File(FOLDER, "config.yml").toPath(), "language: " + language + "\nimport: " + importer + "\n");
	}

	@Test
	void enableWritesTheDefaultConfig() throws Exception {
		// newServer left the folder empty, so it can be deleted; enabling must then recreate both
		// the folder and config.yml.
		Files.delete(FOLDER.toPath());
		assertTrue(start().contains("[NoobCatcherStats] Language english enabled.\n[NoobCatcherStats] enabled Version 1.0\n"));
		assertTrue(new File(FOLDER, "config.yml").exists());
	}

	@Test
	void languageComesFromTheConfigWithEnglishAsFallback() throws Exception {
		// Map.of has no fixed iteration order, so each case rewrites config.yml and uses bob, who
		// is never counted; the unknown code xx must fall back to english.
		Map<String, String> expected = Map.of("en", "[bob] You weren't catched in a NoobCatcher yet!",
				"de", "[bob] Du wurdest noch nicht in einem NoobCatcher gefangen!",
				"fr", "[bob] Tu netais pas captures dans un NoobCatcher pour le mement!",
				"xx", "Couldn't load Configuration file. Default language english enabled.\n"
						+ "[NoobCatcherStats] enabled Version 1.0\n[bob] You weren't catched in a NoobCatcher yet!");
		for (Map.Entry<String, String> e : expected.entrySet()) {
			config(e.getKey(), false);
			String out = start("bob /noobcatcherstats");
			assertTrue(out.contains(e.getValue()), out);
		}
	}

	@Test
	void noobcatchedCountsThePlayer() throws Exception {
		String out = start("alice /noobcatched", "alice /noobcatched", "alice /noobcatcherstats");
		assertTrue(out.contains("[alice] You were catched 2 times in a NoobCatcher."), out);
	}

	@Test
	void statsOfAPlayerNotCatched() throws Exception {
		assertTrue(start("bob /noobcatcherstats").contains("[bob] You weren't catched in a NoobCatcher yet!"));
	}

	@Test
	void rankListsTheCountsHighestFirst() throws Exception {
		// The counts dave 4, alice 2 and bob 1 give that order; carol only asks for her stats, and
		// "disabled" coming right after bob's line shows that she got no rank entry.
		String out = start("alice /noobcatched", "alice /noobcatched", "bob /noobcatched", "sncs dave 4", "carol /noobcatcherstats",
				"bob /noobcatcherstatsrank");
		assertTrue(out.contains("[bob] 1. dave : 4\n2. alice : 2\n3. bob : 1\n[NoobCatcherStats] disabled"), out);
	}

	@Test
	void delncsResetsAPlayer() throws Exception {
		start("bob /noobcatched", "carol /noobcatched");
		// The console's delete of carol gets no permission denial and its reply has no name
		// prefix; zed was never counted, so his delete gives the not-catched reply.
		String out = start("op alice", "alice /delncs bob", "delnoobcatcherstats carol", "alice /delncs zed");
		assertTrue(out.contains("[alice] NoobCatcherStats of bob resetted.\nNoobCatcherStats of carol resetted.\n"
				+ "[alice] Player wasn't catched in a NoobCatcher yet.\n"), out);
		out = start("bob /noobcatcherstats", "carol /noobcatcherstats"); // removed from the saved counts too
		assertTrue(out.contains("[bob] You weren't catched in a NoobCatcher yet!\n[carol] You weren't catched in a NoobCatcher yet!\n"), out);
	}

	@Test
	void sncsSetsAPlayer() throws Exception {
		String out = start("op alice", "sncs dave 4", "alice /setnoobcatcherstats erin 7", "dave /noobcatcherstats", "erin /noobcatcherstats");
		assertTrue(out.contains("NoobCatcherStats of dave set to 4.\n[alice] NoobCatcherStats of erin set to 7.\n"
				+ "[dave] You were catched 4 times in a NoobCatcher.\n[erin] You were catched 7 times in a NoobCatcher.\n"), out);
	}

	@Test
	void permissionUsageAndOnlyPlayerBranches() throws Exception {
		// carol is no operator, so both of her commands are refused; each usage line comes from a
		// command that lacks arguments, and the last three commands, typed at the console, need a
		// player.
		String out = start("carol /delncs bob", "carol /sncs bob 3", "op alice", "alice /delncs", "alice /sncs bob", "sncs bob",
				"noobcatched", "noobcatcherstats", "noobcatcherstatsrank");
		assertTrue(out.contains("[carol] You don't have the permission to execute this command.\n"
				+ "[carol] You don't have the permission to execute this command.\nMade alice a server operator\n"
				+ "[alice] Please use it like /delnoobcatcherstats (/delncs) <player> !\n"
				+ "[alice] Please use it like /setnoobcatcherstats (/sncs) <player> <value> !\n"
				+ "Please use it like /setnoobcatcherstats (/sncs) <player> <value> !\n"
				+ "This command can only be run by a player...\nThis command can only be run by a player...\n"
				+ "This command can only be run by a player...\n"), out);
	}

	@Test
	void stopSavesTheCountsAndTheNextStartLoadsThemWithoutZeros() throws Exception {
		start("alice /noobcatched", "alice /noobcatched", "sncs dave 4", "carol /noobcatcherstats");
		assertTrue(new File(FOLDER, "playerdata.dbmex").exists());
		// A fresh start reads the saved counts back; carol, who only asked for her stats, is not
		// ranked.
		String out = start("alice /noobcatcherstatsrank");
		assertTrue(out.contains("[alice] 1. dave : 4\n2. alice : 2\n[NoobCatcherStats] disabled"), out);
	}

	@Test
	void importTakesTheOldFileOverOnlyWhenItIsThere() throws Exception {
		config("en", true);
		assertTrue(start().contains("[NoobCatcherStats] Couldn't import old file."));
		File old = new File(FOLDER, "noobstats.dat");
		// Writes the old data file as a serialized HashMap of name to count, with eve at 3.
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(old))) {
			oos.writeObject(new HashMap<>(Map.of("eve", 3)));
		}
		String out = start("eve /noobcatcherstats");
		assertTrue(out.contains("[eve] You were catched 3 times in a NoobCatcher."), out);
		// The old file is removed once it has been imported.
		assertFalse(old.exists());
	}
}
