/*
 * Checks that AddressParse splits a Korean address string into province, city, town, village, land
 * type, lot number and remainder, and that its getters, toString and getFullAddress read those
 * parts back. The constructor parses the whole string. parseAddress on an existing instance fills
 * only the village, mountain-land and lot stages and leaves the earlier fields as they were.
 */
package com.evvirio.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AddressParseTest {

	@Test
	void splitsAddressAndReadsItBack() {
		AddressParse a = new AddressParse("서울특별시 종로구 종로1가 45-3 2층");
		// toString lists all seven fields with Korean labels in a fixed order and prints null for
		// stages the input lacks, here the village and land type.
		assertEquals("시도: 서울특별시, 시군구: 종로구, 읍면동: 종로1가, 리: null, 토지구분: null, 번지: 45-3, 나머지주소: 2층", a.toString());
		assertEquals("서울특별시 종로구 종로1가 45-3 2층", a.getFullAddress());
	}

	@Test
	void stagesForShortProvinceCityWithDistrictVillageAndMountain() {
		AddressParse a = new AddressParse("충남 공주시 우성면 동대리 산25 의 3 뒷집");
		assertEquals("충남", a.getState());
		assertEquals("공주시", a.getCity());
		assertEquals("우성면", a.getTown());
		assertEquals("동대리", a.getVillage());
		assertEquals("산", a.getLandType());
		// The lot number keeps its inner spaces, so "25 의 3" stays one value.
		assertEquals("25 의 3", a.getHouseNumber());
		assertEquals("뒷집", a.getAddress());
		assertEquals("충남 공주시 우성면 동대리 산25 의 3 뒷집", a.getFullAddress());

		AddressParse b = new AddressParse("경기도 성남시 분당구 정자동 100");
		// A city followed by a district is stored as one city value, joined by a space.
		assertEquals("성남시 분당구", b.getCity());
		assertEquals("정자동", b.getTown());
		assertEquals("100", b.getHouseNumber());
		// With nothing after the lot number, the remainder is an empty string, not null.
		assertEquals("", b.getAddress());
	}

	@Test
	void blankInputLeavesFieldsNull() {
		AddressParse a = new AddressParse("   ");
		assertEquals("시도: null, 시군구: null, 읍면동: null, 리: null, 토지구분: null, 번지: null, 나머지주소: null", a.toString());
		// Even when every field is null, getFullAddress gives an empty string.
		assertEquals("", a.getFullAddress());
	}

	@Test
	void parseAddressRunsOnlyVillageMountainAndLotStages() {
		AddressParse a = new AddressParse("전북 완주군 봉동읍 12");
		// Leading and trailing spaces around the input are trimmed away.
		a.parseAddress("  구암리 산7-1 창고 ");
		assertEquals("전북", a.getState());
		assertEquals("완주군", a.getCity());
		assertEquals("봉동읍", a.getTown());
		assertEquals("구암리", a.getVillage());
		assertEquals("산", a.getLandType());
		assertEquals("7-1", a.getHouseNumber());
		assertEquals("창고", a.getAddress());

		String before = a.toString();
		// Blank and null calls must leave the state unchanged, which is compared through toString.
		a.parseAddress(" ");
		a.parseAddress(null);
		assertEquals(before, a.toString());
	}
}
