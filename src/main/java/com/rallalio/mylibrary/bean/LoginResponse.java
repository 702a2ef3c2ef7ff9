package com.rallalio.mylibrary.bean;

/**
 * Posted on EventBus once a login has finished; the user's details are fetched afterwards.
 */
public class LoginResponse {
}
