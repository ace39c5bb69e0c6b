/*
 * Checks the 32-character keys from KeyGenerator.getKey: a 4-character context, then 12 characters
 * fixed per instance, an 8-digit base-36 time and an 8-character random field. The second test
 * reaches the singleton's private g_instance and m_seeder fields by reflection to force chosen
 * random draws. It restores the original seeder in finally so other tests get normal draws.
 */
package com.evvirio.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.junit.jupiter.api.Test;

class KeyGeneratorTest {

	@Test
	void keysHaveContextHostVmTimeAndRandomFields() {
		long before = System.currentTimeMillis();
		String a = KeyGenerator.getKey("ab");
		String b = KeyGenerator.getKey("abcdef");
		long after = System.currentTimeMillis();

		assertTrue(a.matches("[0-9A-Z]{32}"), a);
		assertTrue(b.matches("[0-9A-Z]{32}"), b);
		// context: 4자리, 오른쪽을 0으로 채우거나 잘라냄
		assertEquals("AB00", a.substring(0, 4));
		assertEquals("ABCD", b.substring(0, 4));
		// ip, vmid: 인스턴스마다 한 번 정해짐
		assertEquals(a.substring(4, 16), b.substring(4, 16));
		// time: 36진수 8자리
		long time = Long.parseLong(a.substring(16, 24), 36);
		// The time field must lie between clock readings taken just before and after the calls,
		// which holds only if it encodes epoch milliseconds.
		assertTrue(before <= time && time <= after, a);
		// random: 6자리 이하 36진수를 왼쪽에서 0으로 채워 8자리
		assertEquals("00", a.substring(24, 26));
		// The random fields of two calls are expected to differ.
		assertNotEquals(a.substring(24), b.substring(24));
	}

	@Test
	void rareRandomDrawsStillGiveKeys() throws Exception {
		// The first call creates the singleton, so the reflective read below finds an instance.
		KeyGenerator.getKey("x");
		Field instance = KeyGenerator.class.getDeclaredField("g_instance");
		Field seeder = KeyGenerator.class.getDeclaredField("m_seeder");
		instance.setAccessible(true);
		seeder.setAccessible(true);
		Object generator = instance.get(null);
		Object original = seeder.get(generator);
		try {
			// 난수 필드가 0 이나 Integer.MIN_VALUE 를 뽑는 경우
			int[] draws = { 0, Integer.MIN_VALUE };
			String[] randomFields = { "00000000", "00ZIK0ZK" };
			for (int i = 0; i < draws.length; i++) {
				int draw = draws[i];
				seeder.set(generator, new Random() {
					@Override
					public int nextInt() {
						return draw;
					}
				});
				// The call runs under a preemptive timeout, so a generator stuck on these draws
				// fails after 5 seconds instead of hanging the suite.
				String key = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> KeyGenerator.getKey("x"));
				assertEquals(randomFields[i], key.substring(24));
			}
		} finally {
			seeder.set(generator, original);
		}
	}
}
