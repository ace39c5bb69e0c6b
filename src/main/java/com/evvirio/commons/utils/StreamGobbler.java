package com.evvirio.commons.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

/**
  * Runtime.exec()기 블럭을 막기 위한 스레드로 별도의 프로세스가 처리하지 못하고 대기하고 있는 스트림에서 데이타를 계속해서 읽어들이기 위한 스레드
  *
  */
class StreamGobbler extends Thread
{
	InputStream is;
	String type;
	OutputStream out;

	/**
 	 * 생성자 전달되는 인자는 읽어들일 스트림과 읽어들인 데이타를 화면으로 출력할 스트림, 그리고 해당스트림에 대한 구분코드
	 * @param is	입력스트림
	 * @param out	출력스트림
	 * @param type	구분코드
	 */
	StreamGobbler(InputStream is, OutputStream out, String type)
	{
		this.is = is;
		this.out = out;
		this.type = type;
	}

	/**
	 * 입력스트림을 한 줄씩 읽어 구분코드와 함께 출력한다
	 */
	@Override
	public void run()
	{
		try
		{
			// Input is decoded as EUC-KR; output is printed in the platform default charset.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "euc-kr" ));
			// A null out prints to System.out; otherwise the stream is wrapped so each line can be
			// printed with println.
			out = ( ( out == null )? System.out : new PrintStream(out) );
			// Reads until the stream ends, so the child process does not block on a full pipe.
			for ( String line = null; ( line = reader.readLine() ) != null; )
			{
				((PrintStream) out ).println( type +  ">" + line );
			}
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
}
