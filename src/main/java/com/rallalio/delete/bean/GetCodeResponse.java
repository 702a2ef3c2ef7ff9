/*
 * Empty class that declares no fields or methods of its own.
 */
package com.rallalio.delete.bean;

public class GetCodeResponse {

}
