package com.evvirio.commons.utils;

/**
 * 문자열 처리 유틸리티
 */
public class StringUtil {

	/**
	 * text 안의 모든 target을 정규식이 아닌 글자 그대로 찾아 replacement로 바꿈
	 * 
	 * @param text
	 * @param target
	 * @param replacement
	 * @return 바뀐 문자열
	 */
	public static String replaceAll(String text, String target, String replacement) {
		return text.replace(target, replacement);
	}
}
