// Stand-in for e1_2 of com.aheaditec.talsec.security: its a_2 only counts the hand-off of kind 24.
package com.aheaditec.talsec.security;

public class e1_2 {
    public static class a_2 {
        public int runs;

        public void b() {
            runs++;
        }
    }
}
