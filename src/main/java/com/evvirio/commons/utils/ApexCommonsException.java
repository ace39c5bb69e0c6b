/*
 * A checked exception for this package's utilities; each constructor only hands a message, a cause
 * or both to Exception.
 */
package com.evvirio.commons.utils;

public class ApexCommonsException extends Exception {
	/**
	 * A fixed serial id keeps serialized instances compatible as long as the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 7457001442184802997L;

	/**
	 * Constructor
	 */
	public ApexCommonsException() {
		super();
	}
	/**
	 * Constructor
	 * 
	 * @param message
	 */
	public ApexCommonsException(String message) {
        super(message);
    }
	/**
	 * Constructor
	 * 
	 * @param e Throwable Class
	 */
	public ApexCommonsException(Throwable e) {
        super(e);
    }
	/**
	 * Constructor
	 * 
	 * @param message
	 * @param e Throwable Class
	 */
	public ApexCommonsException(String message, Throwable e) {
        super(message, e);
    }	
}
