package br.com.zenreren.natalzap;

/**
 * The app's module firebasemessaging. The other modules only hold a field of its type, so only the type is here.
 */
public class firebasemessaging {
}
