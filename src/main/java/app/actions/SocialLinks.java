package app.actions;

/**
 * The social links, as a second type they are looked up by. It declares no members.
 */
public interface SocialLinks {
}
