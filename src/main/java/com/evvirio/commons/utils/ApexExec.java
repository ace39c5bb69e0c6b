/*
 * Runs a command through the platform's command interpreter and waits for it to end. It then
 * prints the exit value or an end marker, followed by the captured error output and standard
 * output.
 */
package com.evvirio.commons.utils;

import java.io.ByteArrayOutputStream;

public class ApexExec {
	/**
	 * 쉘 명령을 실행함.
	 * 
	 * @param strCmd
	 * @param isWaiting
	 */
	public static void exec(String strCmd, boolean isWaiting) {
		try {
			String osName = System.getProperty( "os.name" );

			String[] cmd = new String[3];
			Process proc = null;
			// On Windows the command is handed to the interpreter with /C. Elsewhere the whole
			// string goes to Runtime.exec, which splits it on whitespace.
			if( "Windows 95".equals( osName )) {
				cmd[0] = "command.com";
				cmd[1] = "/C";
				cmd[2] = strCmd;
				proc = Runtime.getRuntime().exec( cmd );
			} else if(osName.startsWith("Windows")) {
				cmd[0] = "cmd.exe";
				cmd[1] = "/C";
				cmd[2] = strCmd;
				proc = Runtime.getRuntime().exec( cmd );
			} else {
				proc = Runtime.getRuntime().exec( strCmd );
			}

			ByteArrayOutputStream errorOut = new ByteArrayOutputStream();
			ByteArrayOutputStream output = new ByteArrayOutputStream();

			// any error message?
			StreamGobbler errorGobbler = new StreamGobbler( proc.getErrorStream(), errorOut, "ERROR" );

			// any output?
			StreamGobbler outputGobbler = new StreamGobbler( proc.getInputStream(), output, "OUTPUT" );

			// kick them off
			errorGobbler.start();
			outputGobbler.start();

			// waitFor runs whatever isWaiting is; the flag only chooses which line gets printed.
			int result = proc.waitFor();
			errorGobbler.join();
			outputGobbler.join();

			if(isWaiting) {
				System.out.println("ExitValue: " + result);
			} else {
				System.out.println("End Exec");
			}

			System.out.println(new String(errorOut.toByteArray()));
			System.out.println(new String(output.toByteArray()));
		} catch ( Throwable t ) {
			// Any failure, including a null os.name or an interrupted wait, is printed instead of
			// thrown.
			t.printStackTrace();
		}
	}

	public static void main(String[] args) {
		exec("dir", true);
	}
}
