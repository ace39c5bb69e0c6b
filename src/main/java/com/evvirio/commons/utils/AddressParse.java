/*
 * Splits a Korean address string from left to right into province, city or district, town,
 * village, a mountain-land marker, a lot number and a remainder. Each stage runs one regular
 * expression on the text that is left. It moves everything up to the end of the match into its
 * field and trims the rest for the next stage, so the order of stages matters. A stage that finds
 * nothing leaves its field null and the text unchanged; getFullAddress and toString read the
 * fields back.
 */
package com.evvirio.commons.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 주소를 행정구역, 읍면동, 리, 본번지, 상세주소로 분리함
 */
public class AddressParse {
	/**
	 * Each field stays null until its stage finds a match, and the no-argument constructor leaves
	 * every field null.
	 */
	private String state; // 시도
	private String city; // 시군구
	private String town; // 읍면동
	private String village; // 리
	private String landType; // 토지구분
	private String houseNumber; // 번지
	private String address; // 나머지주소
	
	public String getState() {
		return state;
	}
	public String getCity() {
		return city;
	}
	public String getTown() {
		return town;
	}
	public String getVillage() {
		return village;
	}
	public String getLandType() {
		return landType;
	}
	public String getHouseNumber() {
		return houseNumber;
	}
	public String getAddress() {
		return address;
	}
	public String getFullAddress() {
		StringBuilder sb = new StringBuilder();
		
		// Joins the non-blank parts with single spaces. landType gets no space, so the mountain
		// marker stays attached to the lot number, and the result can end with a trailing space.
		if(state != null && state.trim().length() > 0) sb.append(state).append(" ");
		if(city != null && city.trim().length() > 0) sb.append(city).append(" ");
		if(town != null && town.trim().length() > 0) sb.append(town).append(" ");
		if(village != null && village.trim().length() > 0) sb.append(village).append(" ");
		if(landType != null && landType.trim().length() > 0) sb.append(landType);
		if(houseNumber != null && houseNumber.trim().length() > 0) sb.append(houseNumber).append(" ");
		if(address != null && address.trim().length() > 0) sb.append(address);
		
		return sb.toString();
	}
	
	
	public AddressParse() {
		
	}
	
	/**
	 * 주소를 입력받아 분리시킴
	 * 
	 * @param addr
	 */
	public AddressParse(String addr) {
		// 1. 주소가 존재하면
		if(addr != null && addr.trim().length() != 0) {

			// 2-1. 도 분리 
			String regex = "^(((강원|경기|경상남|경상북|전라남|전라북|제주|충청남|충청북)(도|특별자치도|))|((광주|대구|대전|부산|서울|울산|인천)(광역시|특별시|))|(경남|경북|전남|전북|충남|충북))(\\s|$)";
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(addr);
			if(m.find()) {
				// The pattern is anchored at the start, so in "서울특별시 종로구 종로1가 45-3 2층" only
				// "서울특별시" becomes state.
				state = addr.substring(0, m.end()).trim();
				addr = addr.substring(m.end()).trim();
			}
			
			// 2-2. 시군구 분리
			// 1) 현재 읍면동이 없을 경우
			// 2) 시(warn) 정도는 붙어 있어야 한다
            regex = "((시\\s.*?구)|(시|군|구))(\\s|$)";
			// This pattern is not anchored, so all text before the first match goes into city. The
			// first alternative keeps "성남시 분당구" together as a single value.
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				city = addr.substring(0, m.end()).trim();
				addr = addr.substring(m.end()).trim();
			}
			
			// 4-1. 일반적인 읍면동 분리
			regex = "\\d가(\\s|$)";
			// This is tried before the single-letter suffixes. In the example, "종로구" has already
			// gone to city, so "종로1가" becomes town.
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				town = addr.substring(0, m.end()).trim();
				addr =  addr.substring(m.end()).trim();
			} else {
				// 4-2. 예외적으로 읍,면, 동으로 식별하는 경우가 있으므로
				regex = "[읍면동](\\s|$)";
				p = Pattern.compile(regex);
				m = p.matcher(addr);
				if(m.find()) {
					town = addr.substring(0, m.end()).trim();
					addr =  addr.substring(m.end()).trim();
				}
			}
			
			// 5. 리 분리
			regex = "리(\\s|$)";
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				village = addr.substring(0, m.end()).trim();
				addr =  addr.substring(m.end()).trim();
			}
			
			// 6. 산 분리
			regex = "^산";
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				landType = addr.substring(0, m.end()).trim();
				addr =  addr.substring(m.end()).trim();
			}
			
			// 7. 번지 분리
			regex = "(^(\\d{1,4}(\\s|)-(\\s|)\\d{1,4})|^(\\d{1,4}(\\s|)의(\\s|)\\d{1,4})|^(\\d{1,4}))";
			// The hyphen and 의 forms come before bare digits, so "45-3" is not cut to "45". The
			// example then leaves "2층" as address.
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				houseNumber = addr.substring(0, m.end()).trim();
				addr =  addr.substring(m.end()).trim();
			}
			
			// 8. 나머지 주소
			address = addr;
		} 		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("시도: ").append(getState());
		sb.append(", 시군구: ").append(getCity());
		sb.append(", 읍면동: ").append(getTown());
		sb.append(", 리: ").append(getVillage());
		sb.append(", 토지구분: ").append(getLandType());
		sb.append(", 번지: ").append(getHouseNumber());
		sb.append(", 나머지주소: ").append(getAddress());
		
		return sb.toString();
	}
	
	/**
	 * Runs only the village, mountain and lot stages on a trimmed string, and leaves state, city
	 * and town as they were. Blank input changes nothing.
	 */
	public void parseAddress(String address) {
		if(address != null && address.trim().length() != 0) {
			String addr = address.trim();

			// 1. 리 분리 
			String regex = "리(\\s|$)";
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(addr);
			if(m.find()) {
				village = addr.substring(0, m.end()).trim();
				addr = addr.substring(m.end()).trim();
			}
			

			// 2. 산 분리
			regex = "^산";
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				landType = addr.substring(0, m.end()).trim();
				addr =  addr.substring(m.end()).trim();
			}
			
			// 3. 번지 분리
			regex = "(^(\\d{1,4}(\\s|)-(\\s|)\\d{1,4})|^(\\d{1,4}(\\s|)의(\\s|)\\d{1,4})|^(\\d{1,4}))";
			p = Pattern.compile(regex);
			m = p.matcher(addr);
			if(m.find()) {
				houseNumber = addr.substring(0, m.end()).trim();
				addr =  addr.substring(m.end()).trim();
			}
			
			// 4. 나머지 주소
			this.address = addr;
		}
	}
}
