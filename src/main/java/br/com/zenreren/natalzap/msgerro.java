package br.com.zenreren.natalzap;

/**
 * The app's module msgerro. The other modules only hold a field of its type, so only the type is here.
 */
public class msgerro {
}
