// Stand-in for com.vk.api.sdk.exceptions.VKAuthException, absent from the served VK SDK (3.1.0):
// the error of a failed VK login. The app only names the class.
package com.vk.api.sdk.exceptions;

public class VKAuthException extends Exception {
}
