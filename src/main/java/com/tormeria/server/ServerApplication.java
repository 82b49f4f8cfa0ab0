/*
 * Starts the Spring Boot app with caching on; scanning all of com.tormeria also picks up
 * components outside com.tormeria.server, such as the card client.
 */
package com.tormeria.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

@SpringBootApplication(scanBasePackages = "com.tormeria")
@EnableCaching
public class ServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(ServerApplication.class, args);
    }
}
