/*
 * Checks DateUtil's formatting, date arithmetic, differences, parsing, weekday and validity
 * helpers against java.text and java.util.Calendar results. The default input is 14 digits,
 * yyyyMMddHHmmss, and the default output is yyyy.MM.dd. Blank or unparseable input gives "", 0 or
 * null depending on the method, while dateFormat returns such input unchanged. Several tests
 * compare with the live clock, so they can fail if the date rolls over between the two readings.
 */
package com.evvirio.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class DateUtilTest {

	@Test
	void nowAndTimestamp() {
		long before = System.currentTimeMillis();
		long stamp = DateUtil.getTimestamp();
		assertTrue(before <= stamp && stamp <= System.currentTimeMillis());
		// Without a pattern, getNow uses yyyy.MM.dd. With a pattern, month names come out in US
		// English unless a locale is passed.
		assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), DateUtil.getNow());
		assertEquals(new SimpleDateFormat("MMMM", Locale.US).format(new Date()), DateUtil.getNow("MMMM"));
		assertEquals(new SimpleDateFormat("MMMM", Locale.KOREA).format(new Date()), DateUtil.getNow("MMMM", Locale.KOREA));
	}

	@Test
	void dateFormat() {
		assertEquals("2024.03.01", DateUtil.dateFormat("20240301123000"));
		assertEquals("12:30", DateUtil.dateFormat("20240301123000", "HH:mm"));
		assertEquals("2024-03-01", DateUtil.dateFormat("01/03/2024", "yyyy-MM-dd", "dd/MM/yyyy"));
		// A blank output pattern and a null input pattern both fall back to the defaults.
		assertEquals("2024.03.01", DateUtil.dateFormat("20240301123000", " ", null));
		assertEquals("", DateUtil.dateFormat(""));
		// Unparseable input is returned as it is rather than emptied.
		assertEquals("not a date", DateUtil.dateFormat("not a date"));
	}

	@Test
	void dateAddDays() {
		// 2024 is a leap year, so Feb 28 plus 2 days is Mar 1.
		assertEquals("2024.03.01", DateUtil.dateAdd("20240228000000", 2));
		assertEquals("20250102", DateUtil.dateAdd("20241231000000", 2, "yyyyMMdd"));
		assertEquals("2023/12/30", DateUtil.dateAdd("2024-01-01", -2, "yyyy/MM/dd", "yyyy-MM-dd"));
		assertEquals("", DateUtil.dateAdd("", 2));
		// Input that does not follow the default 14-digit format gives an empty string.
		assertEquals("", DateUtil.dateAdd("2024-03-01", 2));
	}

	@Test
	void dateAddByField() {
		// Adding one month to Jan 31 clamps to the last day of February, Feb 29 in 2024.
		assertEquals("2024.02.29", DateUtil.dateAdd("20240131000000", DateUtil.ADD_MONTH, 1));
		assertEquals("20240301 0130", DateUtil.dateAdd("20240229233000", DateUtil.ADD_HOUR, 2, "yyyyMMdd HHmm"));
		// Seconds carry into minutes: 10:00:00 plus 65 s is 10:01:05.
		assertEquals("10:01:05", DateUtil.dateAdd("10:00", DateUtil.ADD_SECOND, 65, "HH:mm:ss", "HH:mm"));
		assertEquals("", DateUtil.dateAdd(" ", DateUtil.ADD_DATE, 1));
		assertEquals("", DateUtil.dateAdd("tomorrow", DateUtil.ADD_DATE, 1));

		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 3);
		// Without an input string, the addition starts from the current time.
		assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(cal.getTime()), DateUtil.dateAdd(DateUtil.ADD_DATE, 3));
		cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -1);
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(cal.getTime()), DateUtil.dateAdd(DateUtil.ADD_MONTH, -1, "yyyyMMdd", " "));
	}

	@Test
	void differences() {
		// By default the result is the absolute difference in whole days. 36 hours gives 1, and
		// the reversed order on the next line still gives a positive 31.
		assertEquals(1, DateUtil.getBetweenDates("20240101000000", "20240102120000"));
		assertEquals(31, DateUtil.getBetweenDates("2024-02-01", "2024-01-01", "yyyy-MM-dd"));
		// Passing false keeps the sign as first minus second: Jan 1 minus Feb 1 gives -31.
		assertEquals(-31, DateUtil.getBetweenDates("2024-01-01", "2024-02-01", "yyyy-MM-dd", false));
		assertEquals(0, DateUtil.getBetweenDates("", "20240102120000"));

		// 90 seconds truncates to 1 whole minute.
		assertEquals(1, DateUtil.getDateDiff("20240101000000", "20240101000130", DateUtil.DATE_INTERVAL_MINUTE));
		assertEquals(90, DateUtil.getDateDiff("20240101000130", "20240101000000", DateUtil.DATE_INTERVAL_SECOND));
		// With false the result is signed, so a first time 36 hours earlier gives -36.
		assertEquals(-36, DateUtil.getDateDiff("2024-01-01 00", "2024-01-02 12", DateUtil.DATE_INTERVAL_HOUR, "yyyy-MM-dd HH", false));
		// A blank operand gives 0 rather than an exception.
		assertEquals(0, DateUtil.getDateDiff("20240101000000", "", DateUtil.DATE_INTERVAL_DAY));
	}

	@Test
	void conversions() {
		Date date = DateUtil.stringToDate("20240301123045");
		assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 1, 12, 30, 45).getTime(), date);
		assertEquals("20240301123045", DateUtil.dateToString(date));
		assertEquals("2024/03/01", DateUtil.dateToString(date, "yyyy/MM/dd"));
		assertNull(DateUtil.dateToString(null));

		Calendar cal = DateUtil.stringToCalendar("2024-03-01", "yyyy-MM-dd");
		assertEquals(2024, cal.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, cal.get(Calendar.MONTH));
		assertEquals(date, DateUtil.stringToCalendar("20240301123045").getTime());

		// 기본 파싱은 관대하므로 13월은 다음 해로 넘어감
		assertEquals("20250101000000", DateUtil.dateToString(DateUtil.stringToDate("20241301000000")));
		// A string shorter than the pattern gives null rather than throwing.
		assertNull(DateUtil.stringToDate("2024"));
		assertNull(DateUtil.stringToDate(""));
		assertNull(DateUtil.stringToCalendar(""));
		assertNull(DateUtil.stringToCalendar("2024"));
	}

	@Test
	void dayOfTheWeekMatchesCalendar() {
		assertEquals(DateUtil.FRIDAY, DateUtil.getDayOfTheWeek(2024, 3, 1));
		Calendar cal = new GregorianCalendar(1901, Calendar.JANUARY, 1);
		while (cal.get(Calendar.YEAR) < 2101) {
			// Converts Calendar's weekday number to DateUtil's numbering by offsetting from each
			// class's SUNDAY. The loop then checks every day from 1901 through 2100.
			int expected = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + DateUtil.SUNDAY;
			assertEquals(expected, DateUtil.getDayOfTheWeek(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)), cal.getTime().toString());
			cal.add(Calendar.DATE, 1);
		}
	}

	@Test
	void toGMTString() {
		// toGMTString is expected to match the default-locale medium date format, not GMT text.
		DateFormat medium = DateFormat.getDateInstance();
		assertEquals(medium.format(new Date()), DateUtil.toGMTString());
		assertEquals(medium.format(new GregorianCalendar(2024, Calendar.JULY, 4).getTime()), DateUtil.toGMTString("20240704000000"));
		assertEquals(medium.format(new GregorianCalendar(2024, Calendar.JULY, 4).getTime()), DateUtil.toGMTString("04.07.2024", "dd.MM.yyyy"));
		assertEquals(medium.format(new Date(0)), DateUtil.toGMTString(new Date(0)));
		// Unparseable input and a null date both give null.
		assertNull(DateUtil.toGMTString("July"));
		assertNull(DateUtil.toGMTString((Date) null));
	}

	@Test
	void term() {
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, which is one day, one hour, one minute
		// and one second.
		long elapsed = 90061000L;
		assertEquals("1일 1시 1분 1초", DateUtil.term(System.currentTimeMillis() - elapsed));
		// term measures the time elapsed since the given millis, so passing now gives all zeros.
		assertEquals("0일 0시 0분 0초", DateUtil.term(System.currentTimeMillis()));
	}

	@Test
	void isDate() {
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// By default, today and a future yyyyMMdd date pass, while a past date fails. Passing true
		// as the second argument lets past dates pass too.
		assertTrue(DateUtil.isDate(today));
		assertTrue(DateUtil.isDate("20991231"));
		assertFalse(DateUtil.isDate("20000101"));
		assertTrue(DateUtil.isDate("20000101", true));
		// Feb 30 fails even with true, so validity is strict here, unlike stringToDate's lenient
		// parsing.
		assertFalse(DateUtil.isDate("20990230", true));
		assertFalse(DateUtil.isDate("2099123101", true));
		// An input whose length differs from the pattern fails.
		assertFalse(DateUtil.isDate("209912310"));
		assertFalse(DateUtil.isDate(" ", true));
		assertTrue(DateUtil.isDate("2099-12-31", false, "yyyy-MM-dd"));
		assertFalse(DateUtil.isDate("2099-12-31", true, "yyyyMMdd"));
		// A null pattern gives false.
		assertFalse(DateUtil.isDate("20991231", true, null));
	}

	@Test
	void mainPrintsSixAccumulatingLines() {
		// Splitting on \R accepts both CR LF and LF line ends.
		String[] lines = ApexExecTest.run(() -> DateUtil.main(new String[0])).split("\\R");
		String[] labels = { "10 second", "10 minute", "1 hour", "1 date", "1 month", "1 year" };
		assertEquals(labels.length, lines.length);
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.SECOND, 10);
		for (int i = 0; i < labels.length; i++) {
			// Each line ends with a 14-digit timestamp in the default input format.
			assertTrue(lines[i].matches("after " + labels[i] + ": \\d{14}"), lines[i]);
		}
		long first = DateUtil.stringToDate(lines[0].substring(lines[0].length() - 14)).getTime();
		// The first line must lie within 5 seconds of now plus 10 seconds.
		assertTrue(Math.abs(first - cal.getTimeInMillis()) < 5000, lines[0]);
		// The lines accumulate: the "1 date" value minus one day must equal the "1 hour" value, so
		// each step adds to the previous result rather than to now.
		assertEquals(lines[2].substring(lines[2].length() - 14), DateUtil.dateAdd(lines[3].substring(lines[3].length() - 14), -1, DateUtil.DEFAULT_INPUT_DATE_FORMAT));
	}
}
