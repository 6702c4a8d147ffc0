// Plainest stand-in for the page-curl module: no animation, it shows the next page at once.
export async function curl({ logging = false, nextPageContent }) {
    if (logging) console.log('curl: showing next page');
    nextPageContent();
}
