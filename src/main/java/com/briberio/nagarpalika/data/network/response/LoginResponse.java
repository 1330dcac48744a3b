/*
 * Carries the message, id and token of a login reply in public fields with getters and setters.
 * The class declares no constructor, and toString writes each value between single quotes.
 */
package com.briberio.nagarpalika.data.network.response;

public class LoginResponse {
    public String message;
    public String id;
    public String token;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "message='" + message + '\'' +
                ", id='" + id + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
