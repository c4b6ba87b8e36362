/*
 * Holds a contact's company, name, email and mobile as plain strings set in the constructor.
 */
package com.prinovel.general;

public class MangedData {

	public String company;
	public String name;
	public String email;
	public String mobile;

	public MangedData(String company, String name, String email, String mobile) {
		
		  this.company = company;
		  this.name = name;
		  this.email = email;
		  this.mobile = mobile;  
	}
	
	public String getEmail() {
		return email;
	}

	public String getCompany() {
		return company;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}


	/**
	 * Setters return this so calls can be chained; company has no setter and changes only through
	 * its public field.
	 */
	public MangedData setEmail(String email) {
		this.email = email;
		return this;
	}

	public MangedData setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}
	
	public MangedData setName(String name) {
		this.name = name;
		return this;
	}
  

	/**
	 * Only name and email appear; company and mobile are left out.
	 */
	@Override
	public String toString() {
		return "Name "+name +" Email "+email;
	}
}
