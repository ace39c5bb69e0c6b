package com.evvirio.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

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
		assertTrue(before <= time && time <= after, a);
		// random: 6자리 이하 36진수를 왼쪽에서 0으로 채워 8자리
		assertEquals("00", a.substring(24, 26));
		assertNotEquals(a.substring(24), b.substring(24));
	}
}
