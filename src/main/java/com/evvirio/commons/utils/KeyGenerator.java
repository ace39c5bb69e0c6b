/*
 * Builds fixed-width keys from a template of ${name|length|side} placeholders. A single eager
 * instance parses the template once into three maps keyed by placeholder name. It then bakes the
 * host address and an identity hash of the instance into the template. Each getKey call fills the
 * time, random and context slots of that prepared copy, and every slot is cut or zero-padded to
 * its declared width.
 */
package com.evvirio.commons.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Unique key generator
 *
 */
public class KeyGenerator {
	
	private static KeyGenerator g_instance = new KeyGenerator();

	private static KeyGenerator _getInstance(){
		if(g_instance == null){
			g_instance = new KeyGenerator();
		}
		return g_instance;
	}

	/**
	 * Field initializers below run before this constructor body, so _init sees the filled template
	 * and the empty maps even though they are declared later.
	 */
	private KeyGenerator(){
		_init();
	}

	private Random m_seeder = new SecureRandom();
	private String m_format = "${context|4|R}${ip|6|L}${vmid|6|L}${time|8|L}${random|8|L}";

	private Map<String,String> m_formatString = new HashMap<String,String>();
	private Map<String,Integer> m_formatLength = new HashMap<String,Integer>();
	private Map<String,Boolean> m_rightTrimFlags = new HashMap<String,Boolean>();

    private void _init(){
		// Splitting on "${" leaves an empty first element, which the length check skips; each
		// other piece is cut at its closing brace, so "ip|6|L}..." becomes "ip|6|L".
		String[] units = m_format.split("\\$\\{");
        for(int i = 0; i < units.length; i++){
			String unit = units[i];
			if(unit.length() > 0){
				unit = unit.substring(0,unit.indexOf('}'));
				String[] keyValue = unit.split("\\|");
				m_formatString.put(keyValue[0],"${"+unit+"}");
				if(keyValue.length > 1){
					m_formatLength.put(keyValue[0],Integer.valueOf(keyValue[1]));
				}
				if(keyValue.length > 2){
					m_rightTrimFlags.put(keyValue[0],keyValue[2].equals("R"));
				}
			}
		}
		
		if(m_formatString.containsKey("ip")) {
			String ip = _getInetAddress();
			m_format = _format(m_format,"ip",ip,6,false);
		}
		if(m_formatString.containsKey("vmid")){
			String vmid = _to36Digit(System.identityHashCode(this));
			m_format = _format(m_format,"vmid",vmid,5,false);
		}
	}
	
	private String _format(String result,String name, String value,int defaultLength,boolean trimRight){
		String key = m_formatString.get(name);
		Integer length = m_formatLength.get(name);
		Boolean flag = m_rightTrimFlags.get(name);
		value = _setLength(value, ((length != null)? length.intValue():defaultLength),((flag != null)? flag.booleanValue():trimRight));
		return StringUtil.replaceAll(result,key,value.toUpperCase());
	}
	/**
	 * With trimRight true, the leftmost characters are kept and zeros are padded on the right;
	 * with false, the rightmost are kept and zeros go on the left. For example, "abc" to 6 with
	 * false gives "000abc", and "abcdefgh" gives "cdefgh".
	 */
	private String _setLength(String value, int length,boolean trimRight){
		int gap = length - value.length();
		if(gap <= 0){
			return trimRight ? value.substring(0,length) : value.substring(-1*gap,value.length());
		}else{
			StringBuffer buffer = new StringBuffer(length);

			if(trimRight){
				buffer.append(value);
				for(int i = 0; i < gap; i++) buffer.append('0');
			}else{
				for(int i = 0; i < gap; i++) buffer.append('0');
				buffer.append(value);
			}

			return buffer.toString();
		}
	}
	private String _getInetAddress(){
		try{
			InetAddress inet = InetAddress.getLocalHost();
			byte[] bytes = inet.getAddress();
			int inetAdd = _getInt(bytes);
			return _to36Digit(Math.abs(inetAdd));
		}catch(UnknownHostException ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Packs the first four address bytes big-endian into an int, masking each to 0..255 so sign
	 * extension does not leak into higher bits.
	 */
	private static int _getInt(byte[] bytes){
		int i = 0;
		for(int l,j=24,k=0;j>=0;j-=8,k++){
			l = bytes[k];
			l &= 0xff;
			i += ( l << j);
		}
		return i;
	}

	/**
	 * Worked example: 37 gives "11", while 35 gives "0z" because of the extra pass.
	 */
	private static String _to36Digit(long l){
		long value = l;
		StringBuffer buffer = new StringBuffer(32);
		long mod = value % 36;
		buffer.append(Character.forDigit((int)mod,36));
		// The value == l test forces one extra pass for a non-zero input, so the result has a leading
		// digit from value/36; a negative input yields forDigit of a negative remainder.
		while( value/36 > 0 || (value == l && l != 0) ){
			value = value/36;
			mod = value % 36;
			buffer.insert(0,Character.forDigit((int)mod,36));
		}
		return buffer.toString();
	}

	private String _getKey(String context){
		String result = m_format;

		long now = System.currentTimeMillis();

		if(m_formatString.containsKey("time")){
			// Width 8 on the left side keeps only the lowest 8 base-36 digits of the millisecond
			// clock.
			String time = _to36Digit(now);
			result = _format(result,"time",time,9,false);
		}

		if(m_formatString.containsKey("random")){
			String random = _to36Digit(Math.abs((long) m_seeder.nextInt()));
			result = _format(result,"random",random,6,false);
		}

		if(m_formatString.containsKey("context")){
			// Context is cut or padded on the right, so "ab" becomes "AB00" at width 4.
			result = _format(result,"context",context,5,true);
		}

		return result;
	}

	public static String getKey(String context){
		return _getInstance()._getKey(context);
	}
	
}
