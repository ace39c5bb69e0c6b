/*
 * Static helpers that parse, format, shift and compare dates held as strings, using
 * SimpleDateFormat patterns. "yyyyMMddHHmmss" is the default input format and "yyyy.MM.dd" the
 * default output. Most public methods are overload chains that fill in defaults and end in one
 * full version that does the work. Parsing goes through stringToDate, which returns null on
 * failure, and date arithmetic goes through Calendar. Each call builds its own SimpleDateFormat,
 * so no formatter is shared between calls.
 */
package com.evvirio.commons.utils;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	public static final String DEFAULT_INPUT_DATE_FORMAT = "yyyyMMddHHmmss";
	public static final String DEFAULT_OUTPUT_DATE_FORMAT = "yyyy.MM.dd";
	/**
	 * These day numbers are what getDayOfTheWeek returns. They start at 0, unlike Calendar's own
	 * weekday constants, which start at 1.
	 */
	public static final int SUNDAY = 0;
	public static final int MONDAY = 1;
	public static final int TUESDAY = 2;
	public static final int WEDNESDAY = 3;
	public static final int THURSDAY = 4;
	public static final int FRIDAY = 5;
	public static final int SATURDAY = 6;
	
	// 날짜 계산시 반환값으로 사용
	public static final int DATE_INTERVAL_SECOND = 1000;
	/**
	 * Millisecond divisors for getDateDiff. A day is 86,400,000 ms, which still fits in an int.
	 */
	public static final int DATE_INTERVAL_MINUTE = 1000 * 60;
	public static final int DATE_INTERVAL_HOUR = 1000 * 60 * 60;
	public static final int DATE_INTERVAL_DAY = 1000 * 60 * 60 * 24;
	
	// 날짜 계산시 계산시 파라메터로 사용
	public static final int ADD_YEAR = Calendar.YEAR;
	/**
	 * Aliases for Calendar field ids, passed as the field argument of the dateAdd overloads that
	 * take a field and an amount.
	 */
	public static final int ADD_MONTH = Calendar.MONTH;
	public static final int ADD_DATE = Calendar.DATE;
	public static final int ADD_HOUR = Calendar.HOUR;
	public static final int ADD_MINUTE = Calendar.MINUTE;
	public static final int ADD_SECOND = Calendar.SECOND;
	
	
	/**
	 * 현재 날짜 및 시간을 "yyyy.MM.dd" 형식으로 반환함
	 * 
	 * @return 변환된 날짜 및 시간 "yyyy.MM.dd" 형식 출력
	 */
	public static String getNow() {
		return getNow(DEFAULT_OUTPUT_DATE_FORMAT);
	}
	
	/**
	 * 현재 날짜 시간을 지정된 정보에 입각하여 스트링형태로 반환함
	 * 
	 * @param szDateFormat
	 * @return  변환된 날짜 및 시간
	 */
	public static String getNow(String szDateFormat) {
		// Locale.US is the default, so text fields such as month or weekday names come out in
		// English whatever the server locale.
		return getNow(szDateFormat, Locale.US);
	}
	
	/**
	 * 현재 날짜시간을 지정된 정보에 입각하여 스트링형태로 반환
	 * 
	 * @param szDateFormat
	 * @param locale
	 * @return 변환된 날짜 및 시간
	 */
	public static String getNow(String szDateFormat, Locale locale) {
		Format format = new SimpleDateFormat(szDateFormat, locale);
		return format.format(new Date());
	}
	
	/**
	 * 스트링으로 된 날짜시간을 입력형태 정보에 의해 출력포맷형태로 출력함.
	 * 
	 * @param szDate
	 * @return 변환된 날짜 및 시간 "yyyy.MM.dd" 형식 출력
	 */
	public static String dateFormat(String szDate) {
		return dateFormat(szDate, DEFAULT_OUTPUT_DATE_FORMAT);
	}
	
	/**
	 * 스트링으로 된 날짜시간을 입력형태 정보에 의해 출력포맷형태로 출력함.
	 * 
	 * @param szDate
	 * @param szOutputFormat
	 * @return 변환된 날짜 및 시간 "szOutputFormat" 형식 출력
	 */
	public static String dateFormat(String szDate, String szOutputFormat) {
		return dateFormat(szDate, szOutputFormat, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 스트링으로 된 날짜시간을 입력형태 정보에 의해 출력포맷형태로 출력함.
	 * 
	 * @param szDate
	 * @param szDateOutputFormat
	 * @param szInputFormat
	 * @return 변환된 날짜 및 시간 "szDateOutputFormat" 형식 출력
	 */
	public static String dateFormat(String szDate, String szDateOutputFormat, String szInputFormat) {
	
		// Empty input returns "" at once, and a null or blank format falls back to its default.
		// For example, "20240301123000" with the defaults gives "2024.03.01".
		if ((szDate == null) || (szDate.length() == 0)) return "";
		
		if ((szDateOutputFormat == null) || (szDateOutputFormat.trim().length() == 0))
			szDateOutputFormat = DEFAULT_OUTPUT_DATE_FORMAT;
	
		if ((szInputFormat == null) || (szInputFormat.trim().length() == 0))
			szInputFormat = DEFAULT_INPUT_DATE_FORMAT;
	
		try {
			// Both formatters here use the default locale, unlike getNow, which defaults to
			// Locale.US.
			SimpleDateFormat sdf = new SimpleDateFormat(szInputFormat);
			Date date = sdf.parse(szDate);
			sdf = new SimpleDateFormat(szDateOutputFormat);
			return sdf.format(date);
		} catch (ParseException e) {
			// Input that cannot be parsed is returned unchanged instead of raising an error.
			return szDate;
		}
	}
	
	/**
	 * 현재시간의 타임스탬프 값을 출력함
	 * 
	 * @return 현재시간의 타임스탬프
	 */
	public static long getTimestamp() {
	    Date date = new Date();
	    return date.getTime();
	}
	
	/**
	 * 기본 입력형태 정보에 의해 입력날짜의 날짜 증감을 "yyyy.MM.dd" 형식으로 반환함
	 * 
	 * @param szDate
	 * @param iDay
	 * @return 변환된 날짜 및 시간
	 */
	public static String dateAdd(String szDate, int iDay) {
		// This calls the (String, int, String) overload, so iDay counts days. dateAdd(String, int,
		// int) instead takes a Calendar field.
		return dateAdd(szDate, iDay, DEFAULT_OUTPUT_DATE_FORMAT);
	}
	
	/**
	 * 기본 입력형태 정보에 의해 입력날짜의 증감을 반환함
	 * 
	 * @param szDate
	 * @param iDay
	 * @param szOutputFormat
	 * @return 변환된 날짜 및 시간 "szOutputFormat" 형식 출력, szDate가 공백이거나 null이면 공백
	 */
	public static String dateAdd(String szDate, int iDay, String szOutputFormat) {
		return dateAdd(szDate, iDay, szOutputFormat, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 기본 입력형태 정보에 의해 입력날짜의 증감을 반환함
	 * 
	 * @param szDate
	 * @param iDay
	 * @param szOutputFormat
	 * @param szInputFormat
	 * @return 변환된 날짜 및 시간 "szOutputFormat" 형식 출력, szDate가 공백이거나 null이거나 변환에 실패하면 공백
	 * 
	 */
	public static String dateAdd(String szDate, int iDay, String szOutputFormat, String szInputFormat) {	
		// Adds calendar days, so month and year ends roll over. For example, 20240228000000 plus 2
		// gives 2024.03.01, because 2024 has 29 February.
		if ( (szDate == null) || (szDate.length() == 0) ) return "";
		Calendar calendar = stringToCalendar(szDate, szInputFormat);
		if (calendar == null) return "";
		calendar.add(Calendar.DATE, iDay);
		return printCalendar(calendar, szOutputFormat);
	}
	
	/**
	 * 입력일자와의 하루차 반환 (인스턴스: 19990311235959 와 20000512000000 의 일자차)
	 * 
	 * @param szFromDate
	 * @param szToDate
	 * @return 입력일자와의 하루차
	 */
	public static int getBetweenDates(String szFromDate, String szToDate) {
		return getBetweenDates(szFromDate, szToDate, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 입력일자와의 하루차 반환 (인스턴스: 19990311235959 와 20000512000000 의 일자차)<br>
	 * 반환시 절대값으로 반환함<br>
	 * 
	 * @param szFromDate
	 * @param szToDate
	 * @param szInputFormat
	 * @return 입력일자와의 하루차
	 */
	public static int getBetweenDates(String szFromDate, String szToDate, String szInputFormat) {
		return getBetweenDates(szFromDate, szToDate, szInputFormat, true);
	}
	
	/**
	 * 입력일자와의 하루차 반환 (인스턴스: 19990311235959 와 20000512000000 의 일자차)<br>
	 * 
	 * @param szFromDate
	 * @param szToDate
	 * @param szInputFormat
	 * @param isAbs
	 * @return 입력일자와의 하루차
	 */
	public static int getBetweenDates(String szFromDate, String szToDate, String szInputFormat, boolean isAbs) {	
	
		// Only empty strings short-circuit to 0. The difference is From minus To, so it is
		// negative when From is earlier, unless isAbs is set.
		if ((szFromDate.length() == 0) || (szToDate.length() == 0) ) {
			return 0;
		}
	
		long lBetweenTime = stringToDate(szFromDate, szInputFormat).getTime() -
		   		 stringToDate(szToDate, szInputFormat).getTime();
	
		if (isAbs) lBetweenTime = Math.abs(lBetweenTime);
	
		// Integer division truncates toward zero. 20240101000000 to 20240102120000 is 36 hours and
		// yields 1.
		return (int) ( (lBetweenTime) / (DATE_INTERVAL_DAY));		
	}
	
	/**
	 * 기본 날짜포맷에 의해 스트링으로 된 날짜시간을 Calendar 객체로 반환함
	 * 
	 * @param szDate
	 * @return Calendar 변환된 날짜 및 시간, szDate가 공백이면 null
	 */
	public static Calendar stringToCalendar(String szDate) {
		return stringToCalendar(szDate, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 입력날짜포맷에 의해 스트링으로 된 날짜 및 시간을 Calendar 객체로 반환함
	 * 
	 * @param szDate
	 * @param szInputFormat
	 * @return Calendar 변환된 날짜 및 시간, szDate가 공백이거나 변환에 실패하면 null
	 */
	public static Calendar stringToCalendar(String szDate, String szInputFormat) {	
		// An empty string or a failed parse returns null here.
		if (szDate.length() == 0) {
			return null;
		}
	
		Date date = stringToDate(szDate, szInputFormat);
	
		return (date == null) ? null : dateToCalendar(date);
	}
	
	/**
	 * 기본 입력날짜포맷에 의해 스트링으로 된 날짜 및 시간을 Date 객체로 반환함
	 * 
	 * @param szDate
	 * @return Date 변환된 날짜 및 시간, szDate가 공백이거나 변환에 실패하면 null
	 */
	public static Date stringToDate(String szDate) {
		return stringToDate(szDate, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 입력날짜포맷에 의해 스트링으로 된 날짜 및 시간을 Date 객체로 반환함
	 * 
	 * @param szDate
	 * @param szInputFormat
	 * @return Date 변환된 날짜 및 시간, szDate가 공백이거나 변환에 실패하면 null
	 */
	public static Date stringToDate(String szDate, String szInputFormat) {	
		// The formatter is lenient by default, so an out-of-range field such as month 13 rolls
		// into the next year instead of failing. parse also ignores trailing text.
		if (szDate.length() == 0) {
			return null;
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(szInputFormat);
			return sdf.parse(szDate);
		} catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * Date 객체를 Calendar 객체로 변환
	 * 
	 * @param date
	 * @return 변환된 Calendar 객체.
	 */
	private static Calendar dateToCalendar(Date date) {
	   // Uses the default time zone and locale, the same ones SimpleDateFormat parsed in.
	   Calendar cal = Calendar.getInstance();
	   cal.setTime(date);
	   return cal;
	}
	
	/**
	 * Calendar 객체를 입력날짜포맷에 의해 스트링으로 된 날짜 및 시간을 반환함
	 * 
	 * @param calendar
	 * @param szOutputFormat
	 * @return 포맷된 날짜 및 시간
	 */
	private static String printCalendar(Calendar calendar, String szOutputFormat) {
	   SimpleDateFormat sdf = new SimpleDateFormat(szOutputFormat);
	   Date date = calendar.getTime();
	   return sdf.format(date);
	}
	
	
	/**
	 * 입력날짜포맷(szInputFormat)에 의해 주어진 두날짜간의 차를 구하여 DATE_INTERVAL_SECOND, DATE_INTERVAL_MINUTE,
	 * DATE_INTERVAL_HOUR, DATE_INTERVAL_DAY 정수값으로 반환
	 * 
	 * @param szFromDate
	 * @param szToDate
	 * @param dateInterval
	 * @return 날짜 차
	 */
	public static int getDateDiff(String szFromDate, String szToDate, int dateInterval) {
		return getDateDiff(szFromDate,szToDate,dateInterval,DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 입력날짜포맷(szInputFormat)에 의해 주어진 두날짜간의 차를 구하여 DATE_INTERVAL_SECOND, DATE_INTERVAL_MINUTE,
	 * DATE_INTERVAL_HOUR, DATE_INTERVAL_DAY 정수값으로 반환
	 * 
	 * @param szFromDate
	 * @param szToDate
	 * @param dateInterval
	 * @param szInputFormat
	 * @return 날짜 차
	 */
	public static int getDateDiff(String szFromDate, String szToDate, int dateInterval, String szInputFormat) {
		return getDateDiff(szFromDate,szToDate,dateInterval,szInputFormat,true);
	}
	
	/**
	 * 입력날짜포맷(szInputFormat)에 의해 주어진 두날짜간의 차를 구하여 DATE_INTERVAL_SECOND, DATE_INTERVAL_MINUTE,
	 * DATE_INTERVAL_HOUR, DATE_INTERVAL_DAY 정수값으로 반환<br>
	 * 
	 * @param szFromDate
	 * @param szToDate
	 * @param dateInterval
	 * @param szInputFormat
	 * @param isAbs
	 * @return 날짜 차
	 */
	public static int getDateDiff(String szFromDate, String szToDate, int dateInterval, String szInputFormat, boolean isAbs) {	
		if ((szFromDate.length() == 0) || (szToDate.length() == 0) ) {
			return 0;
		}
	
		// Same subtraction as getBetweenDates, but with a unit the caller chooses. Both strings
		// must match szInputFormat.
		long lBetweenTime = stringToDate(szFromDate, szInputFormat).getTime() -
		   		 stringToDate(szToDate, szInputFormat).getTime();
	
		if (isAbs) lBetweenTime = Math.abs(lBetweenTime);
	
		// dateInterval is the divisor: DATE_INTERVAL_MINUTE on a 90-second gap gives 1, and a zero
		// interval throws ArithmeticException.
		return (int) ( (lBetweenTime) / (dateInterval));
	}
	
	/**
	 * 사용 예
	 * 
	 * @param args
	 */
	public static void main(String args[]) {
	
		// Demonstration only. Each add builds on the previous one, so the printed times
		// accumulate.
		SimpleDateFormat f = new SimpleDateFormat(DEFAULT_INPUT_DATE_FORMAT);
	
		Calendar cal = Calendar.getInstance();
	
		cal.add(Calendar.SECOND, 10);
		System.out.println("after 10 second: " + f.format(cal.getTime()));
	
		cal.add(Calendar.MINUTE, 10);
		System.out.println("after 10 minute: " + f.format(cal.getTime()));
	
		cal.add(Calendar.HOUR, 1);
		System.out.println("after 1 hour: " + f.format(cal.getTime()));
	
		cal.add(Calendar.DATE, 1);
		System.out.println("after 1 date: " + f.format(cal.getTime()));
	
		cal.add(Calendar.MONTH, 1);
		System.out.println("after 1 month: " + f.format(cal.getTime()));
	
		cal.add(Calendar.YEAR, 1);
		System.out.println("after 1 year: " + f.format(cal.getTime()));
	}

	/**
	 * 현재 날짜를 기점으로 지정된 날짜만큼 뒤에 있는 날짜를 구함
	 * 
	 * @param field Calendar 변수 사용. 예: DateUtil.ADD_DATE
	 * @param amount 필드에 해당하는 값을 증가 시킴
	 * @return 변경된 날짜
	 */
	public static String dateAdd(int field, int amount) {
		return dateAdd(field, amount, DEFAULT_OUTPUT_DATE_FORMAT);
	}
	
	/**
	 * 현재 날짜를 기점으로 지정된 날짜만큼 뒤에 있는 날짜를 구함
	 * 
	 * @param field Calendar 변수 사용. 예: DateUtil.ADD_DATE
	 * @param amount 필드에 해당하는 값을 증가 시킴
	 * @param outputFormat 변경된 날짜의 출력포맷, 기본값(DEFAULT_OUTPUT_DATE_FORMAT)
	 * @return 변경된 날짜
	 */
	public static String dateAdd(int field, int amount, String outputFormat) {
		return dateAdd(field, amount, outputFormat, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 현재 날짜를 기점으로 지정된 날짜만큼 뒤에 있는 날짜를 구함
	 * 
	 * @param field Calendar 변수 사용. 예: DateUtil.ADD_DATE
	 * @param amount 필드에 해당하는 값을 증가 시킴
	 * @param outputFormat 변경된 날짜의 출력포맷, 기본값(DEFAULT_OUTPUT_DATE_FORMAT)
	 * @param inputFormat 현재 날짜의 입력포맷, 기본값(DEFAULT_INPUT_DATE_FORMAT)
	 * @return 변경된 날짜
	 */
	public static String dateAdd(int field, int amount, String outputFormat, String inputFormat) {
		// Takes the current time as a string in inputFormat and parses it back. Precision is
		// therefore limited to what that pattern holds, and the default pattern drops
		// milliseconds.
		if ((inputFormat == null) || (inputFormat.trim().length() == 0))
			inputFormat = DEFAULT_INPUT_DATE_FORMAT;
		
		return dateAdd(getNow(inputFormat), field, amount, outputFormat, inputFormat);
	}
	
	/**
     * 입력문자열(반드시 Default Input Format이어야 한다)의 날짜를
     * 지정된 amount만큼 증가시켜 반환하는 기능 제공한다.<br>
     * DateUti.ADD_DATE, DateUtil.ADD_HOUR 등을 Calendar 변수를 사용함<br>
     * 
	 * @param input 입력시간
	 * @param field Calendar 변수 사용. 예: DateUtil.ADD_DATE
	 * @param amount 필드에 해당하는 값을 증가 시킴
	 * @return 변경된 날짜, 기본 날자포맷(DEFAULT_OUTPUT_DATE_FORMAT) 반환
	 */
	public static String dateAdd(String input, int field, int amount) {
		return dateAdd(input, field, amount, DEFAULT_OUTPUT_DATE_FORMAT);
	}
	
	/**
     * 입력문자열(반드시 Default Input Format이어야 한다)의 날짜를
     * 지정된 amount만큼 증가시켜 반환하는 기능 제공한다.<br>
     * DateUti.ADD_DATE, DateUtil.ADD_HOUR 등을 Calendar 변수를 사용함<br>
     * 
	 * @param input 입력시간
	 * @param field Calendar 변수 사용. 예: DateUtil.ADD_DATE
	 * @param amount 필드에 해당하는 값을 증가 시킴
	 * @param outputFormat 출력시간 포매팅, 기본 날자포맷(DEFAULT_OUTPUT_DATE_FORMAT)
	 * @return 변경된 날짜 
	 */
	public static String dateAdd(String input, int field, int amount, String outputFormat) {
		return dateAdd(input, field, amount, outputFormat, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
     * 입력문자열의 날짜를 지정된 amount만큼 증가시켜 반환하는 기능 제공한다.<br>
     * DateUti.ADD_DATE, DateUtil.ADD_HOUR 등을 Calendar 변수를 사용함<br>
     * 
	 * @param input 입력시간
	 * @param field Calendar 변수 사용. 예: DateUtil.ADD_DATE
	 * @param amount 필드에 해당하는 값을 증가 시킴
	 * @param outputFormat 출력시간 포매팅, 기본 날자포맷(DEFAULT_OUTPUT_DATE_FORMAT)
	 * @param inputFormat 입력시간 포매팅, 기본 날자포맷(DEFAULT_INPUT_DATE_FORMAT)
	 * @return 변경된 날짜 
	 */
	public static String dateAdd(String input, int field, int amount, String outputFormat, String inputFormat) {
		// Blank input and any parse failure both return "". field goes straight to Calendar.add,
		// so ADD_MONTH with 1 on 20240131000000 gives 2024.02.29, because the day is clamped to
		// the end of the month.
		if ((input == null) || (input.trim().length() == 0)) return "";
		
		if ((outputFormat == null) || (outputFormat.trim().length() == 0))
			outputFormat = DEFAULT_OUTPUT_DATE_FORMAT;		
	
		if ((inputFormat == null) || (inputFormat.trim().length() == 0))
			inputFormat = DEFAULT_INPUT_DATE_FORMAT;
		
		SimpleDateFormat f = null;
							
		try {
			f = new SimpleDateFormat(inputFormat);
			
			Calendar cal = Calendar.getInstance();
			cal.setTime(f.parse(input));
	
			cal.add(field, amount);
			f = new SimpleDateFormat(outputFormat);
			return f.format(cal.getTime());
			
		} catch(ParseException e) {
			return "";
		}
		
	}
	
	/**
	 * 입력날자의 요일 값 반환
	 * 
	 * @param nYear		년도
	 * @param nMonth	월
	 * @param nDay		일
	 * @return	요일을 숫자로 반환
	 */
	public static int getDayOfTheWeek(int nYear, int nMonth, int nDay) {
		// 반환하는 요일은 SUNDAY(0) ~ SATURDAY(6) 상수를 참조
		
		int century	=  0;
		int	yearOfCentury = 0;
		int	month = 0;
		int day	= 0;

		// January and February count as months 13 and 14 of the previous year, as Zeller's
		// congruence requires.
		if ( nMonth == 1 || nMonth == 2 ) {
			nYear--;
			nMonth += 12;
		}

		// Splits the adjusted year into century and year of century, so 2023 becomes 20 and 23.
		century = nYear / 100;
		yearOfCentury = nYear - century * 100;

		month = nMonth;
		day	= nDay;


		// 요일 구하기 Zeller 기본식
		int week = (21*century/4 + 5*yearOfCentury/4 + 26*(month+1)/10 + day - 1);
		// Each term is divided separately with integer division, and the -1 shifts the result so
		// that 0 is Sunday. For 2024-03-01 the sum is 105+30+10+1-1=145, and 145 % 7 = 5, which is
		// FRIDAY.
		week = (week % 7);

		return week;
	}

	
	/**
	 * Date 클래스의 형식을 비교하여 Date타입의 날짜값을 지정된 포맷으로  String으로 변경한다.
	 * 
	 * @param date			Date 타입
	 * @param szDateFormat 변경될 format
	 * @return 성공 : 포맷된 날짜스트링, 실패 : null
	 */
	public static String dateToString(Date date, String szDateFormat) {
		// A null Date returns null instead of throwing.
		if (date == null) return null;
		
		Format format = new SimpleDateFormat(szDateFormat);
		return format.format(date);
	}
	
	/**
	 * Date 클래스의 형식을 비교하여 Date타입의 날짜값을 지정된 포맷으로  String으로 변경한다.<br>
	 * 기본 포맷은 DEFAULT_INPUT_DATE_FORMAT<br>
	 * 
	 * @param date      Date 타입
	 * @return 성공 : 포맷된 날짜스트링, 실패 : null
	 */
	public static String dateToString(Date date) {
		return dateToString(date, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 시스템 기본 날짜 형식(DateFormat.getDateInstance())으로 현재 날짜 String 반환<br>
	 * 
	 * @return 현재날짜의 스트링
	 */
	public static String toGMTString() {
		return toGMTString(new Date());
	}
	
	/**
	 * 입력문자열 시각을 시스템 기본 날짜 형식으로 변환 반환함<br>
	 * 
	 * @param input	입력할 문자열
	 * @return 입력문자열의 시각, 실패시 null
	 */
	public static String toGMTString(String input) {
		return toGMTString(input, DEFAULT_INPUT_DATE_FORMAT);
	}
	
	/**
	 * 입력문자열 시각을 시스템 기본 날짜 형식으로 변환 반환함<br>
	 * 
	 * @param input	입력할 문자열
	 * @param inputFormat 입력값의 포맷
	 * @return		성공: 입력문자열의 시각, 실패: null
	 */
	public static String toGMTString(String input, String inputFormat) {		
		// When parsing fails, the null from stringToDate passes into toGMTString(Date), which
		// returns null.
		Date date = stringToDate(input, inputFormat);
		
		// 실패시 null 반환
		return toGMTString(date);
	}
	
	/**
	 * 입력시간 시각을 시스템 기본 날짜 형식으로 변환 반환함<br>
	 * 
	 * @param date	입력 날짜
	 * @return 입력 날짜의 시각, 입력이 null이면 null
	 */
	public static String toGMTString(Date date) {
		if (date == null) return null;
		// Formats the date only, in the default locale's medium style, with no time part.
		DateFormat dt = DateFormat.getDateInstance();		// 기본 로케일의 기본 날짜 형식
		return dt.format(date);
	}
	
	/**
	 * 입력시간과 현재 시간과의 차를 구함<br>
	 * 
	 * @param timeMillis
	 * @return "일 시 분 초" 형식의 경과 시간
	 */
	public static String term(long timeMillis) {		
		// Breaks the elapsed time down by repeated division and remainder, so 90,061,000 ms gives
		// "1일 1시 1분 1초". A future timeMillis makes the parts negative.
		long end = System.currentTimeMillis() - timeMillis;
		
		int date = (int)(end / DATE_INTERVAL_DAY);
		end = end % DATE_INTERVAL_DAY;
		int hour = (int)(end / DATE_INTERVAL_HOUR);
		end = end % DATE_INTERVAL_HOUR;
		int minute = (int)(end / DATE_INTERVAL_MINUTE);
		end = end % DATE_INTERVAL_MINUTE;
		int second = (int)(end / DATE_INTERVAL_SECOND);
		
		return String.format("%s일 %s시 %s분 %s초", date, hour, minute, second);
	}
	
	/**
	 * 입력 날자가 yyyyMMdd 형식에 맞는지, 과거인지 등을 판단함<br>
	 *	입력 값이 null, 공백이거나 8자리가 아니면 false 반환<br>
	 * 
	 * @param date 검색할 날자
	 * @return 'yyyyMMdd' 형식이며 과거가 아니면 true, 그외는 false
	 */
	public static boolean isDate(String date) {
		// Rejects anything that is not exactly eight characters after trimming. It passes
		// allowPast false, so only today or later dates are accepted.
		if(date == null || date.trim().length() != 8) return false;
		
		return isDate(date, false, "yyyyMMdd");
	}
	
	/**
	 * 입력 날자가 yyyyMMdd 형식에 맞는지, 과거인지 등을 판단함.<br>
	 *	입력 값이 null이거나 공백이면 false 반환<br>
	 * 
	 * @param date 검색할 날자
	 * @param allowPast 과거 허용
	 * @return 'yyyyMMdd' 형식이며 allowPast와 일치하면 true, 그외는 false
	 */
	public static boolean isDate(String date, boolean allowPast) {
		return isDate(date, allowPast, "yyyyMMdd");
	}
	
	/**
	 * 입력 날자가 지정된 형식에 맞는지, 과거인지 등을 판단함.<br>
	 *	입력 값이나 형식이 null이거나 공백이면 false 반환<br>
	 * 
	 * @param date 검색할 날자
	 * @param allowPast 과거 허용
	 * @param inputFormat 날자 형식
	 * @return allowPast와 일치하면 true, 그외는 false
	 */
	public static boolean isDate(String date, boolean allowPast, String inputFormat) {
		if(date == null || date.trim().length() == 0 || inputFormat == null || inputFormat.trim().length() == 0) return false;
		
		SimpleDateFormat format = new SimpleDateFormat(inputFormat);
		// Strict parsing rejects impossible dates such as 20240230 instead of rolling them over.
		format.setLenient(false);
		Date d = null;
		try {
			d = format.parse(date);            
        } catch (ParseException e) {
            return false;
        }
                
        // 입력날자가 오늘 이후인가?
        if(!allowPast) {
            // The date is compared against today's midnight, so today itself passes and only
            // earlier dates fail.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            
            if(cal.getTime().after(d)) return false;
        }
        
		// parse ignores trailing text, so reformatting and comparing rejects input such as
		// "20240301x" that parse alone would accept.
		if(!format.format(d).equals(date)) return false;            
        
        return true;
	}
}
