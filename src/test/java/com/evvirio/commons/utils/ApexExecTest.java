/*
 * Runs shell commands through ApexExec and checks what it prints to standard output. The run
 * helper swaps System.out for an in-memory stream, runs the action, and restores the saved stream
 * in finally, so later tests print normally even if the action throws.
 */
package com.evvirio.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ApexExecTest {

	static String run(Runnable r) {
		PrintStream saved = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			r.run();
		} finally {
			System.setOut(saved);
		}
		return buffer.toString();
	}

	@Test
	void execPrintsExitValueAndEveryOutputLine() {
		// A 20000-line output checks that every line is printed with the OUTPUT> prefix, not just
		// the first ones.
		String out = run(() -> ApexExec.exec("seq 1 20000", true));
		assertTrue(out.startsWith("ExitValue: 0"), out.substring(0, Math.min(80, out.length())));
		// The limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of prefixes.
		assertEquals(20000, out.split("OUTPUT>", -1).length - 1);
		assertTrue(out.contains("OUTPUT>1\n") && out.contains("OUTPUT>20000\n"));
	}

	@Test
	void failingCommandPrintsErrorLinesAndEndExecWhenNotWaiting() {
		String out = run(() -> ApexExec.exec("ls /no/such/path", true));
		assertFalse(out.startsWith("ExitValue: 0"), out);
		assertTrue(out.startsWith("ExitValue: "), out);
		assertTrue(out.contains("ERROR>"), out);
		assertFalse(out.contains("OUTPUT>"), out);

		// With the wait flag false, the first printed text is End Exec instead of an exit value.
		assertTrue(run(() -> ApexExec.exec("true", false)).startsWith("End Exec"));
	}

	@Test
	void mainListsTheWorkingFolder() {
		String out = run(() -> ApexExec.main(new String[0]));
		assertTrue(out.startsWith("ExitValue: 0"), out);
		// main is expected to list the current working folder, so pom.xml must be present there.
		assertTrue(out.contains("OUTPUT>") && out.contains("pom.xml"), out);
	}
}
